/*
 * Contract for building lineup list data: substitution rows from a match, formation rows from one
 * side's lineup and its events, a formation string parsed into row sizes, and one side's starters
 * or bench picked from a full lineup. The two list builders return Single results.
 */
package com.taltalin.scores.utils.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem

import io.reactivex.Single

interface LineupHelper {
    fun getConsolidatedSubs(match: Match): Single<ArrayList<SubstitutionListItem>>
    fun getPlayersWithFormation(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>>

    fun formatFormation(formation: String?): List<Int>?
    fun getLineup(fullLineup: List<Lineup>, isHomeEvent: Boolean, isBench: Boolean): List<Lineup>
}
