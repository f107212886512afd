/*
 * Holds the latest consolidated tennis list items for the live tennis screen. The presenter writes
 * to it and the controller reads from it, using one BehaviorRelay that serves as both the
 * observable and the consumer.
 */
package com.taltalin.scores.controller.tennis.liveTennis

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.TennisTournamentWithFixturesListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class LiveTennisViewModel @Inject constructor() : BaseViewModel() {

    /**
     * As a BehaviorRelay, it replays the latest list to each new subscriber straight away.
     */
    private val consolidatedTennisFixturesRelay =
            BehaviorRelay.create<ArrayList<TennisTournamentWithFixturesListItem>>()

    fun consolidatedTennisFixtureDetails(): Observable<ArrayList<TennisTournamentWithFixturesListItem>> {
        return consolidatedTennisFixturesRelay
    }

    fun consolidatedTennisFixturesUpdated(): Consumer<ArrayList<TennisTournamentWithFixturesListItem>> {
        // Pushes -1 into the inherited error relay each time a writer asks for the consumer,
        // before the relay itself is returned.
        errorRelay.accept(-1)

        return consolidatedTennisFixturesRelay
    }
}
