/*
 * Keeps the latest consolidated list items in a BehaviorRelay, read as an Observable by the
 * controller and written as a Consumer by the presenter. A new subscriber receives the last list
 * at once.
 */
package com.taltalin.scores.controller.football.liveFootball

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class LiveFootballViewModel @Inject constructor() : BaseViewModel() {

    private val consolidatedFixturesRelay: BehaviorRelay<ArrayList<CustomListItem>> = BehaviorRelay.create()

    fun consolidatedFixtureDetails(): Observable<ArrayList<CustomListItem>> {
        return consolidatedFixturesRelay
    }

    fun consolidatedFixtureUpdated(): Consumer<ArrayList<CustomListItem>> {
        // Every request for the writer pushes -1 into errorRelay before returning, even if no list
        // is then accepted.
        errorRelay.accept(-1)

        return consolidatedFixturesRelay
    }

}
