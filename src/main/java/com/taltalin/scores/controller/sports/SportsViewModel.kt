/*
 * Shares sports-screen state between the code that produces it and the code that observes it. Each
 * pair of methods hands out one relay twice: once as an Observable for subscribing and once as a
 * Consumer for pushing values. A value accepted through a Consumer reaches that relay's current
 * subscribers. The relays live in this singleton-scoped instance, so every injection point uses
 * the same streams.
 */
package com.taltalin.scores.controller.sports

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportsViewModel @Inject constructor() : BaseViewModel() {

    private val filterFixturesRelay = PublishRelay.create<String>()
    /**
     * The BehaviorRelay keeps the latest DefaultsEntity and replays it to each new subscriber. The
     * PublishRelays deliver only values pushed after a subscription.
     */
    private val defaultsRelay = BehaviorRelay.create<DefaultsEntity>()
    private val appVersionRelay = PublishRelay.create<AppVersionEntity>()
    private val filterLiveRelay = PublishRelay.create<Boolean>()
    private val controllerIdRelay = PublishRelay.create<Int>()

    fun sportControllerDetails(): Observable<Int> {
        return controllerIdRelay
    }

    fun sportControllerUpdated(): Consumer<Int> {
        // This pushes -1 to the inherited errorRelay every time the accessor is called, not every
        // time a value is later accepted; each other Updated method does the same.
        errorRelay.accept(-1)
        return controllerIdRelay
    }

    fun appVersionDetails(): Observable<AppVersionEntity> {
        return appVersionRelay
    }

    fun appVersionUpdated(): Consumer<AppVersionEntity> {
        errorRelay.accept(-1)
        return appVersionRelay
    }

    fun defaultDetails(): Observable<DefaultsEntity> {
        return defaultsRelay
    }

    fun defaultsUpdated(): Consumer<DefaultsEntity> {
        errorRelay.accept(-1)
        return defaultsRelay
    }

    fun filterLive(): Observable<Boolean> {
        return filterLiveRelay
    }

    fun updateLiveFilter(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return filterLiveRelay
    }


    fun filterTextChanged(): Observable<String> {
        return filterFixturesRelay
    }

    fun updateFilter(): Consumer<String> {
        errorRelay.accept(-1)
        return filterFixturesRelay
    }


}
