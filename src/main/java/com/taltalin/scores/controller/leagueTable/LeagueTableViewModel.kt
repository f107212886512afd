/*
 * Holds screen-scoped relays that connect the presenter to the controller. The presenter gets each
 * relay as a Consumer to push values into, and the controller observes it as an Observable. A
 * BehaviorRelay keeps its latest value, so a controller that subscribes again receives that value
 * at once.
 */
package com.taltalin.scores.controller.leagueTable

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class LeagueTableViewModel @Inject constructor() : BaseViewModel() {

    private val leagueTableRelay: BehaviorRelay<List<LeagueTable>> = BehaviorRelay.create()
    private val leagueStandingsRelay: BehaviorRelay<ArrayList<CustomListItem>> = BehaviorRelay.create()

    fun leagueTableDetails(): Observable<List<LeagueTable>> = leagueTableRelay

    /**
     * Fetching this consumer also pushes -1 to the error relay, which the controller treats as no
     * error. The same happens in leagueTableStandingsUpdated.
     */
    fun leagueTableUpdated(): Consumer<List<LeagueTable>> {
        errorRelay.accept(-1)
        return leagueTableRelay
    }

    fun leagueTableGenerated(): Observable<ArrayList<CustomListItem>> = leagueStandingsRelay

    fun leagueTableStandingsUpdated(): Consumer<ArrayList<CustomListItem>> {
        errorRelay.accept(-1)
        return leagueStandingsRelay
    }
}
