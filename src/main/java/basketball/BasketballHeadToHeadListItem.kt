/*
 * One head-to-head row: both team entities and each side's score as an integer.
 */
package basketball

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity

data class BasketballHeadToHeadListItem(
    val homeTeam: BasketballTeamEntity,
    val awayTeam: BasketballTeamEntity,
    val homeScore : Int,
    val awayScore: Int
)
