/*
 * Holds the timeline and penalty item streams. The presenter publishes through the get…Observable
 * accessors, and each of those first sends -1 to errorRelay. The controller subscribes through the
 * get…Flowable accessors, which return the same relays.
 */
package scores.adapter

import app.base.BaseViewModel
import com.taltalin.scores.ui.customListItem.CustomListItem
import ef.f_2
import javax.inject.Inject
import la.b_2
import ze.l_2

class TimelineViewModel @Inject constructor() : BaseViewModel() {

    private val timelineRelay: b_2<ArrayList<CustomListItem>> = b_2.e()
    private val penaltyRelay: b_2<ArrayList<CustomListItem>> = b_2.e()

    fun getPenaltyObservable(): f_2<ArrayList<CustomListItem>> {
        errorRelay.c(-1)
        return penaltyRelay
    }

    fun getTimelineObservable(): f_2<ArrayList<CustomListItem>> {
        errorRelay.c(-1)
        return timelineRelay
    }

    fun getPenaltyFlowable(): l_2<ArrayList<CustomListItem>> = penaltyRelay
    fun getTimelineFlowable(): l_2<ArrayList<CustomListItem>> = timelineRelay
}
