/*
 * Holds the match screen's state as RxRelay streams. MatchPresenter pushes values through the
 * Updated consumers, and the view subscribes through the matching Observable getters. Each Updated
 * getter first pushes -1 into the inherited errorRelay and only then returns the relay, so the -1
 * is emitted before the new value.
 */
package com.taltalin.scores.controller.match

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.settings.cache.settings.SettingsEntity
import com.taltalin.scores.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class MatchViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Behavior relays replay their latest value to new subscribers, so the match and settings
     * reach a view that subscribes again.
     */
    private val matchRelay: BehaviorRelay<Match> = BehaviorRelay.create()
    private val settingsRelay: BehaviorRelay<SettingsEntity> = BehaviorRelay.create()
    /**
     * Publish relays deliver only to current subscribers, so a favourite result accepted while
     * nobody is subscribed is lost.
     */
    private val matchFavouriteAddedRelay: PublishRelay<Boolean> = PublishRelay.create()
    private val matchFavouriteRemovedRelay: PublishRelay<Boolean> = PublishRelay.create()
    private val isMatchFavouriteRelay: PublishRelay<Boolean> = PublishRelay.create()

    fun matchDetails(): Observable<Match> {
        return matchRelay
    }

    fun matchUpdated(): Consumer<Match> {
        errorRelay.accept(-1)
        return matchRelay
    }

    fun settingsDetails(): Observable<SettingsEntity> {
        return settingsRelay
    }

    fun settingsUpdated(): Consumer<SettingsEntity> {
        errorRelay.accept(-1)
        return settingsRelay
    }

    fun matchFavouriteAdded(): Observable<Boolean> {
        return matchFavouriteAddedRelay
    }

    fun matchFavouriteAddedUpdated(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return matchFavouriteAddedRelay
    }

    fun matchFavouriteRemoved(): Observable<Boolean> {
        return matchFavouriteRemovedRelay
    }

    fun matchFavouriteRemovedUpdated(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return matchFavouriteRemovedRelay
    }
    fun isMatchFavourite(): Observable<Boolean> {
        return isMatchFavouriteRelay
    }

    fun isMatchFavouriteUpdated(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return isMatchFavouriteRelay
    }
}
