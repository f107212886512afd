/*
 * Holds the standings for one screen scope in a BehaviorRelay, so a late subscriber gets the
 * latest list. The error and loading relays used elsewhere come from BaseViewModel.
 */
package com.taltalin.scores.controller.basketballStandings

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class BasketballStandingsViewModel @Inject constructor() : BaseViewModel() {


    private val basketballStandingsRelay: BehaviorRelay<List<RankingGroup>> = BehaviorRelay.create()

    fun basketballStandingDetails(): Observable<List<RankingGroup>> = basketballStandingsRelay

    /**
     * Fetching the consumer also emits -1 on the error stream, which the controller treats as no
     * error.
     */
    fun basketballStandingUpdated(): Consumer<List<RankingGroup>> {
        errorRelay.accept(-1)    // reset error
        return basketballStandingsRelay
    }

}
