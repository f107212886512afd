package com.taltalin.scores.utils.leagueTable

import android.app.Activity
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.ui.customListItem.CustomListItem
import io.reactivex.Single

/**
 * Emits one flat list of rows covering every supplied table; callers must subscribe to obtain it.
 */
interface LeagueTableHelper {
    /**
     * Creates league table standings.
     * Applies the promotions and re-locations to the list
     * and prepares it for the adapter.
     */
    fun createLeagueTableStandings(leagueTables: List<LeagueTable>, activity: Activity): Single<ArrayList<CustomListItem>>
}
