/*
 * Keeps the Formula One schedule's races and their list items in two BehaviorRelays, each exposed
 * as an Observable for readers and as a Consumer for writers. Each time either Consumer is
 * requested, -1 is pushed into the inherited errorRelay. This happens per request, not per list
 * accepted. New subscribers get the latest list at once.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FormulaOneScheduleViewModel @Inject constructor() : BaseViewModel() {
    private val formulaOneScheduleRelay = BehaviorRelay.create<List<MotorsportScheduleRace>>()
    private val formulaOneScheduleItemsRelay = BehaviorRelay.create<List<CustomListItem>>()

    fun formulaOneScheduleDetails(): Observable<List<MotorsportScheduleRace>> = formulaOneScheduleRelay

    fun formulaOneScheduleUpdated(): Consumer<List<MotorsportScheduleRace>> {
        errorRelay.accept(-1)
        return formulaOneScheduleRelay
    }

    fun formulaOneScheduleItems(): Observable<List<CustomListItem>> = formulaOneScheduleItemsRelay

    fun formulaOneScheduleItemsUpdated(): Consumer<List<CustomListItem>> {
        errorRelay.accept(-1)
        return formulaOneScheduleItemsRelay
    }
}
