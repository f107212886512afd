/*
 * Holds the basketball screen's state in BehaviorRelays, each exposed as an Observable for the
 * view and as a Consumer for the presenter. A BehaviorRelay replays its latest list to each new
 * subscriber.
 */
package com.taltalin.scores.controller.basketball

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BasketballViewModel @Inject constructor(): BaseViewModel() {

    private val basketballFixturesRelay = BehaviorRelay.create<List<BasketballFixture>>()
    private val transformedMatchesRelay = BehaviorRelay.create<ArrayList<CustomListItem>>()

    fun basketballFixtureDetails(): Observable<List<BasketballFixture>> {
        return basketballFixturesRelay
    }

    fun basketballFixturesUpdated(): Consumer<List<BasketballFixture>> {
        // Fetching either consumer publishes -1 on the inherited error relay before the presenter
        // passes any value.
        errorRelay.accept(-1)
        return basketballFixturesRelay
    }

    fun transformedMatches(): Observable<ArrayList<CustomListItem>> {
        return transformedMatchesRelay
    }

    fun transformedMatchesUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return transformedMatchesRelay
    }
}
