/*
 * Screen-scoped holder for the built fixture rows, shared by the presenter as writer and the
 * controller as reader.
 */
package com.taltalin.scores.controller.football.footballMatches

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class FootballMatchesViewModel @Inject constructor() : BaseViewModel() {

    /**
     * BehaviorRelay replays its latest list to new subscribers, so a controller that resubscribes
     * gets the current rows at once.
     */
    private val consolidatedFixturesRelay: BehaviorRelay<ArrayList<CustomListItem>> = BehaviorRelay.create()
    fun consolidatedFixtureDetails(): Observable<ArrayList<CustomListItem>> = consolidatedFixturesRelay
    fun consolidatedFixtureUpdated(): Consumer<ArrayList<CustomListItem>> {
        // Each call pushes -1 into the inherited errorRelay before returning the relay.
        errorRelay.accept(-1)
        return consolidatedFixturesRelay
    }
}
