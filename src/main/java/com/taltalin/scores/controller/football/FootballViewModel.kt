/*
 * Holds the football screen's output streams as PublishRelays, each exposed as an Observable for
 * the view and a Consumer for the presenter. A PublishRelay keeps no last value, so a subscriber
 * sees only the items accepted after it subscribes.
 */
package com.taltalin.scores.controller.football

import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class FootballViewModel @Inject constructor() : BaseViewModel() {

    private val fixtureRelay = PublishRelay.create<List<FootballFixture>>()
    private val consolidatedFixturesRelay = PublishRelay.create<ArrayList<CustomListItem>>()
    private val addedFavouriteRelay = PublishRelay.create<Boolean>()

    fun favouriteAdded(): Observable<Boolean> = addedFavouriteRelay
    /**
     * Fetching any of these consumers first pushes -1 into the inherited errorRelay, before the
     * caller accepts its own value.
     */
    fun favouriteAddedUpdated(): Consumer<Boolean> = addedFavouriteRelay.apply {
        errorRelay.accept(-1)
    }

    fun fixtureDetails(): Observable<List<FootballFixture>> = fixtureRelay

    fun fixtureUpdated(): Consumer<List<FootballFixture>> = fixtureRelay.apply {
        errorRelay.accept(-1)
    }

    fun consolidatedFixtureDetails(): Observable<ArrayList<CustomListItem>> = consolidatedFixturesRelay
    fun consolidatedFixtureUpdated(): Consumer<ArrayList<CustomListItem>> = consolidatedFixturesRelay.apply {
        errorRelay.accept(-1)
    }
}
