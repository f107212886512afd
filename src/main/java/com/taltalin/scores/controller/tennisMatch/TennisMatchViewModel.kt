/*
 * Carries a single match and its point-by-point list from TennisMatchPresenter to the view.
 */
package com.taltalin.scores.controller.tennisMatch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * It is a Singleton, not screen-scoped, so both relays and the last stored match survive from one
 * match screen to the next.
 */
@Singleton
class TennisMatchViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * Point-by-point lists are not replayed; an observer that subscribes after a push misses it
     * until the next fetch.
     */
    private val tennisPointByPointRelay: PublishRelay<List<TennisPointByPointResponse>> = PublishRelay.create()
    fun tennisMatchPointByPointDetails(): Observable<List<TennisPointByPointResponse>> = tennisPointByPointRelay
    fun tennisMatchPointByPointUpdated(): Consumer<List<TennisPointByPointResponse>> {
        errorRelay.accept(-1)
        return tennisPointByPointRelay
    }

    private val tennisMatchRelay: BehaviorRelay<TennisFixture> = BehaviorRelay.create()
    fun tennisMatchDetails(): Observable<TennisFixture> = tennisMatchRelay
    /**
     * Like the point-by-point updater, this pushes -1 into errorRelay on each call, including when
     * the presenter clears the match.
     */
    fun tennisMatchUpdated(): Consumer<TennisFixture> {
        errorRelay.accept(-1)
        return tennisMatchRelay
    }

}
