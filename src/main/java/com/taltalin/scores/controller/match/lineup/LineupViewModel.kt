/*
 * Keeps the latest substitutions list and the home and away lineup lists in three BehaviorRelays,
 * so a new subscriber to subs(), homeLineup() or awayLineup() first gets the most recent list.
 * Producers get the same relays back as Consumers through the matching *Updated() methods. Each of
 * those methods pushes -1 into the inherited errorRelay when it is called, before any list is
 * passed in.
 */
package com.taltalin.scores.controller.match.lineup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import javax.inject.Inject

@ScreenScope
class LineupViewModel @Inject constructor() : BaseViewModel() {
    private val subsRelay: BehaviorRelay<ArrayList<SubstitutionListItem>> = BehaviorRelay.create()
    private val homeLineupRelay: BehaviorRelay<ArrayList<LineupFormationListItem>> = BehaviorRelay.create()
    private val awayLineupRelay: BehaviorRelay<ArrayList<LineupFormationListItem>> = BehaviorRelay.create()

    fun subs(): Observable<ArrayList<SubstitutionListItem>> {
        return subsRelay
    }

    /**
     * The -1 is sent once for each call of this getter, not once for each list later given to the
     * returned consumer.
     */
    fun subsUpdated(): Consumer<ArrayList<SubstitutionListItem>> {
        errorRelay.accept(-1)
        return subsRelay
    }

    fun homeLineup(): Observable<ArrayList<LineupFormationListItem>> {
        return homeLineupRelay
    }

    fun homeLineupUpdated(): Consumer<ArrayList<LineupFormationListItem>> {
        errorRelay.accept(-1)
        return homeLineupRelay
    }

    fun awayLineup(): Observable<ArrayList<LineupFormationListItem>> {
        return awayLineupRelay
    }

    fun awayLineupUpdated(): Consumer<ArrayList<LineupFormationListItem>> {
        errorRelay.accept(-1)
        return awayLineupRelay
    }
}
