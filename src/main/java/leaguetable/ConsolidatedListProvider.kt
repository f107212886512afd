/*
 * Contract for building display rows from league tables, optionally narrowed by two team ids, with
 * the result wrapped in u_2.
 */
package leaguetable

import android.app.Activity

import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.ui.customListItem.CustomListItem

import ze.u_2

interface ConsolidatedListProvider {
    fun buildConsolidatedList(
        leagueTables: List<LeagueTable>,
        activity: Activity,
        teamOneId: Long?,
        teamTwoId: Long?
    ): u_2<ArrayList<CustomListItem>>
}
