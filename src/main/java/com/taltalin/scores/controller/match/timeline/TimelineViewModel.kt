/*
 * Keeps the latest timeline and penalty lists in BehaviorRelays, so a new subscriber gets the last
 * list straight away.
 */
package com.taltalin.scores.controller.match.timeline

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class TimelineViewModel @Inject constructor() : BaseViewModel() {


    private val timelineRelay = BehaviorRelay.create<ArrayList<CustomListItem>>()

    fun timelineDetails(): Observable<ArrayList<CustomListItem>> = timelineRelay

    /**
     * Each call pushes -1 into the inherited error relay before handing back the relay to write
     * to.
     */
    fun timelineUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return timelineRelay
    }

    private val penaltyRelay = BehaviorRelay.create<ArrayList<CustomListItem>>()

    fun penaltyShootoutDetails(): Observable<ArrayList<CustomListItem>> = penaltyRelay

    /**
     * This works the same way as timelineUpdated, pushing -1 to the error relay on every call.
     */
    fun penaltyShootoutUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return penaltyRelay
    }

}
