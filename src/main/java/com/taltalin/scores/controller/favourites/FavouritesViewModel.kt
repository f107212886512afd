/*
 * Holds the favourites screen's outgoing streams as three PublishRelays, each exposed as an
 * Observable for the view and as a Consumer for the presenter. A PublishRelay keeps no values, so
 * anything accepted before the view subscribes is lost.
 */
package com.taltalin.scores.controller.favourites

import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class FavouritesViewModel @Inject constructor() : BaseViewModel() {

    private val fixtureRelay = PublishRelay.create<List<FootballFixture>>()
    fun fixtureDetails(): Observable<List<FootballFixture>> = fixtureRelay
    fun fixtureUpdated(): Consumer<List<FootballFixture>> {
        // The -1 goes onto errorRelay as soon as the consumer is fetched, before any value is
        // accepted. As a result, every call to an Updated method emits it, including on the other
        // two relays.
        errorRelay.accept(-1)
        return fixtureRelay
    }

    private val consolidatedFixturesRelay = PublishRelay.create<ArrayList<CustomListItem>>()
    fun consolidatedFixtureDetails(): Observable<ArrayList<CustomListItem>> = consolidatedFixturesRelay
    fun consolidatedFixtureUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return consolidatedFixturesRelay
    }

    private val favouriteRemovedRelay = PublishRelay.create<FavouriteMatchEntity>()
    fun favouriteRemoved(): Observable<FavouriteMatchEntity> = favouriteRemovedRelay
    fun favouriteRemovedUpdated(): Consumer<FavouriteMatchEntity> {
        errorRelay.accept(-1)
        return favouriteRemovedRelay
    }
}
