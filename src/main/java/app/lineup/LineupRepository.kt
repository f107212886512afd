/*
 * Declares lineup operations: parsing a formation string into row sizes, building formation and
 * substitution list items that are delivered as Rx Singles, and picking one side's starters or
 * bench from a full lineup. createPlayersWithFormation takes its formation in the same List<Int>
 * shape that parseFormation returns, but not null.
 */
package app.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import rx.Single

interface LineupRepository {
    fun parseFormation(formation: String?): List<Int>?
    fun createSubstitutions(match: Match): Single<ArrayList<SubstitutionListItem>>
    fun createPlayersWithFormation(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>>

    fun filterLineup(
        fullLineup: List<Lineup>,
        isHomeEvent: Boolean,
        isBench: Boolean
    ): List<Lineup>
}
