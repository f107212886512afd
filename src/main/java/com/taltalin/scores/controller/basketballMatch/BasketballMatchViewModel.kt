/*
 * Holds the latest fetched fixture in a BehaviorRelay, so a new subscriber to
 * basketballFixtureDetails gets the last fixture at once. The presenter feeds the relay through
 * basketballFixtureUpdated.
 */
package com.taltalin.scores.controller.basketballMatch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.di.ScreenScope

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class BasketballMatchViewModel @Inject constructor() : BaseViewModel() {

    private val basketballFixtureRelay: BehaviorRelay<BasketballFixture> = BehaviorRelay.create()

    fun basketballFixtureDetails(): Observable<BasketballFixture> = basketballFixtureRelay

    /**
     * Each call pushes -1 into the inherited error relay before returning the fixture relay as a
     * consumer.
     */
    fun basketballFixtureUpdated(): Consumer<BasketballFixture> {
        errorRelay.accept(-1)
        return basketballFixtureRelay
    }

}
