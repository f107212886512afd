/*
 * Holds the relays that carry tennis fixtures from TennisPresenter to the view: raw fixture lists
 * and consolidated list rows, each read as an Observable and written through a Consumer.
 */
package com.taltalin.scores.controller.tennis

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class TennisViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * A PublishRelay replays nothing, so a fixture list reaches only observers already subscribed
     * when it is pushed.
     */
    private val tennisFixturesRelay: PublishRelay<List<TennisFixture>> = PublishRelay.create()
    fun tennisFixtureDetails(): Observable<List<TennisFixture>> = tennisFixturesRelay
    fun tennisFixturesUpdated(): Consumer<List<TennisFixture>> {
        // Pushes -1 into errorRelay on every call, before any value is accepted, so just fetching
        // the Consumer has that effect.
        errorRelay.accept(-1)
        return tennisFixturesRelay
    }

    /**
     * A BehaviorRelay replays the latest consolidated list to each new observer, so a view that
     * subscribes again gets it without a new load.
     */
    private val consolidatedTennisFixturesRelay: BehaviorRelay<ArrayList<CustomListItem>> = BehaviorRelay.create()
    fun consolidatedTennisFixtureDetails(): Observable<ArrayList<CustomListItem>> = consolidatedTennisFixturesRelay
    fun consolidatedTennisFixturesUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return consolidatedTennisFixturesRelay
    }
}
