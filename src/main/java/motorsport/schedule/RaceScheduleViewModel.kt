/*
 * Holds the latest raw races and transformed list items in BehaviorRelays, so a late subscriber
 * gets the most recent list at once. Producers get each relay as a Consumer, and observers get it
 * as an Observable.
 */
package motorsport.schedule

import app.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class RaceScheduleViewModel @Inject constructor() : BaseViewModel() {
    private val formulaOneScheduleRelay: BehaviorRelay<List<MotorsportScheduleRace>> = BehaviorRelay.create()
    fun getScheduleRaces(): Consumer<List<MotorsportScheduleRace>> {
        // Each fetch of a consumer pushes -1 into errorRelay, the value the controller treats as
        // no error.
        errorRelay.accept(-1)
        return formulaOneScheduleRelay
    }

    private val formulaOneScheduleItemsRelay: BehaviorRelay<List<CustomListItem>> = BehaviorRelay.create()
    fun getScheduleItems(): Consumer<List<CustomListItem>> {
        errorRelay.accept(-1)
        return formulaOneScheduleItemsRelay
    }

    // VIEWS
    fun observeRaces(): Observable<List<MotorsportScheduleRace>> {
        return formulaOneScheduleRelay
    }

    fun observeItems(): Observable<List<CustomListItem>> {
        return formulaOneScheduleItemsRelay
    }

}
