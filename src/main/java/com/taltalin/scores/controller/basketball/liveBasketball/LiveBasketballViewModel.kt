/*
 * Holds the newest transformed tournament list in a BehaviorRelay. A subscriber that attaches
 * later, such as a reattached view, gets the last list at once and does not wait for a new
 * transform.
 */
package com.taltalin.scores.controller.basketball.liveBasketball

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class LiveBasketballViewModel @Inject constructor() : BaseViewModel() {

    private val transformedMatchesRelay =
        BehaviorRelay.create<ArrayList<BasketballTournamentWithFixtureList>>()

    fun transformedMatches(): Observable<ArrayList<BasketballTournamentWithFixtureList>> {
        return transformedMatchesRelay
    }

    fun transformedMatchesUpdated(): Consumer<ArrayList<BasketballTournamentWithFixtureList>> {
        // Every call writes -1 to errorRelay, so just getting the consumer clears any error before
        // a list is accepted.
        errorRelay.accept(-1)
        return transformedMatchesRelay
    }

}
