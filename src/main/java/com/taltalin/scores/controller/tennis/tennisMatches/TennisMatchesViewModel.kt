/*
 * Holds the screen's latest built tennis list items in a BehaviorRelay, which is exposed as an
 * Observable for reading and as a Consumer for writing.
 */
package com.taltalin.scores.controller.tennis.tennisMatches

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TennisMatchesViewModel @Inject constructor() : BaseViewModel() {
    /**
     * BehaviorRelay replays its last value, so a controller that subscribes again gets the current
     * list at once.
     */
    private val consolidatedTennisFixturesRelay: BehaviorRelay<ArrayList<TennisTournamentWithFixturesListItem>> =
        BehaviorRelay.create()

    fun consolidatedTennisFixtureDetails(): Observable<ArrayList<TennisTournamentWithFixturesListItem>> {
        return consolidatedTennisFixturesRelay
    }

    fun consolidatedTennisFixturesUpdated(): Consumer<ArrayList<TennisTournamentWithFixturesListItem>> {
        // Fetching the writer pushes -1 into errorRelay. As a result, each successful update from
        // the presenter sends that value before the list.
        errorRelay.accept(-1)
        return consolidatedTennisFixturesRelay
    }
}
