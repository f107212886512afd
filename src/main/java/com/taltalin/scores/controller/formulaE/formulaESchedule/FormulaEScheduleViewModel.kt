/*
 * Holds the Formula E schedule screen's state in two behavior relays, one for raw schedule races
 * and one for the list items built for display. Each relay is exposed twice: as an Observable for
 * readers, which replays the latest list on subscribe, and as a Consumer for writers. Getting
 * either writer also pushes -1 into the errorRelay inherited from BaseViewModel.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FormulaEScheduleViewModel
@Inject constructor() : BaseViewModel() {

    private val formulaEScheduleRelay: BehaviorRelay<List<MotorsportScheduleRace>> = BehaviorRelay.create()
    private val formulaEScheduleItemsRelay: BehaviorRelay<List<CustomListItem>> = BehaviorRelay.create()

    // Raw schedule races
    fun formulaEScheduleDetails(): Observable<List<MotorsportScheduleRace>> = formulaEScheduleRelay

    // The -1 is emitted once, when the consumer is requested, not again for each list later passed
    // into the returned relay.
    fun formulaEScheduleUpdated(): Consumer<List<MotorsportScheduleRace>> {
        errorRelay.accept(-1)
        return formulaEScheduleRelay
    }

    fun formulaEScheduleItems(): Observable<List<CustomListItem>> = formulaEScheduleItemsRelay

    fun formulaEScheduleItemsUpdated(): Consumer<List<CustomListItem>> {
        errorRelay.accept(-1)
        return formulaEScheduleItemsRelay
    }

}
