/*
 * Holds the latest standings list in a relay that the presenter writes through a consumer and the
 * controller reads as an observable.
 */
package app.leaguetable

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LeagueTableViewModel @Inject constructor() : BaseViewModel() {

    private val leagueStandingsRelay = BehaviorRelay.create<ArrayList<CustomListItem>>()

    /**
     * Each call also pushes -1 into the error relay before returning the standings relay as the
     * consumer.
     */
    fun createLeagueTableConsumer(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return leagueStandingsRelay
    }

    val leagueTableObservable: Observable<ArrayList<CustomListItem>>
        get() = leagueStandingsRelay
}
