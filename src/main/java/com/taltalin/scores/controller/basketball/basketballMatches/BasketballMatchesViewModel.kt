/*
 * Holds the latest transformed tournament list in a BehaviorRelay. The relay is exposed as an
 * Observable for the controller to read and as a Consumer for the presenter to write.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class BasketballMatchesViewModel @Inject constructor(): BaseViewModel() {
    //renderable list of matches
    private val transformedMatchesRelay = BehaviorRelay.create<ArrayList<BasketballTournamentWithFixtureList>>()

    fun transformedMatches(): Observable<ArrayList<BasketballTournamentWithFixtureList>> {
        return transformedMatchesRelay
    }

    fun transformedMatchesUpdated(): Consumer<ArrayList<BasketballTournamentWithFixtureList>> {
        // Each call emits -1 on the error relay, whether or not a list is accepted afterwards.
        errorRelay.accept(-1)
        return transformedMatchesRelay
    }
}
