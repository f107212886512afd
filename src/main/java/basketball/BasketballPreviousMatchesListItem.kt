/*
 * One previous-match row: the opponent, a tint colour, outcome and score text, and whether the
 * match was played at home.
 */
package basketball

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity

data class BasketballPreviousMatchesListItem(
    val opponent: BasketballTeamEntity,
    val resultColor : Int,
    val resultOutcome : String,
    val score : String,
    val atHome: Boolean
)
