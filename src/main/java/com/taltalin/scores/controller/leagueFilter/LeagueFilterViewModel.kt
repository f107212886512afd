/*
 * Holds the league filter screen's state in two relays. Callers push tournament lists and
 * preference flags through the Consumer getters and observe them through the matching Observable
 * getters. The tournament relay replays its latest list to new subscribers, while the preference
 * relay only delivers values sent after subscribing.
 */
package com.taltalin.scores.controller.leagueFilter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class LeagueFilterViewModel @Inject constructor() : BaseViewModel() {

    private val tournamentRelay = BehaviorRelay.create<List<TournamentEntity>>()
    private val tournamentPreferenceRelay = PublishRelay.create<Boolean>()


    fun tournamentDetails(): Observable<List<TournamentEntity>> {
        return tournamentRelay
    }

    fun tournamentUpdated(): Consumer<List<TournamentEntity>> {
        // Pushes -1 into the inherited errorRelay each time this getter is called, not each time a
        // value passes through the returned consumer.
        errorRelay.accept(-1)
        return tournamentRelay
    }

    fun tournamentPreferenceCompleted(): Observable<Boolean> {
        return tournamentPreferenceRelay
    }

    fun tournamentPreferenceUpdated(): Consumer<Boolean> {
        errorRelay.accept(-1)
        return tournamentPreferenceRelay
    }
}
