/*
 * Holds the relays that carry sport-screen state from SportPresenter to its subscribers, each
 * exposed as an Observable for reading and a Consumer for pushing. As a Singleton, it keeps its
 * relays beyond any one screen-scoped presenter.
 */
package com.taltalin.scores.controller.sport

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
class SportViewModel @Inject constructor(): BaseViewModel() {
    //region Results and Fixtures
    private val selectedDateRelay = PublishRelay.create<Long>()
    fun selectedDate(): Observable<Long> = selectedDateRelay
    fun selectedDateUpdated(): Consumer<Long> {
        // Every accessor that hands out a consumer first pushes -1 into errorRelay, so each update
        // also emits there.
        errorRelay.accept(-1)
        return selectedDateRelay
    }

    private val showLiveTabRelay = PublishRelay.create<Boolean>()
    fun showLiveTab(): Observable<Boolean> = showLiveTabRelay
    fun updateShowLiveTab(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return showLiveTabRelay
    }

    private val filterFixturesRelay = PublishRelay.create<String>()
    fun filterTextChanged(): Observable<String> = filterFixturesRelay
    fun updateFilter(): Consumer<String> {
        errorRelay.accept(-1)
        return filterFixturesRelay
    }

    /**
     * Unlike the others, this BehaviorRelay replays the latest defaults, so a view that subscribes
     * after getDefaults still receives them.
     */
    private val defaultsRelay = BehaviorRelay.create<DefaultsEntity>()
    fun defaultDetails(): Observable<DefaultsEntity> = defaultsRelay
    fun defaultsUpdated(): Consumer<DefaultsEntity> {
        errorRelay.accept(-1)
        return defaultsRelay
    }

    private val appVersionRelay = PublishRelay.create<AppVersionEntity>()
    fun appVersionDetails(): Observable<AppVersionEntity> = appVersionRelay
    fun appVersionUpdated(): Consumer<AppVersionEntity> {
        errorRelay.accept(-1)
        return appVersionRelay
    }
    //endregion
}
