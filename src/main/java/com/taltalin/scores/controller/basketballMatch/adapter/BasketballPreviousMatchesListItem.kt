/*
 * One previous-match row: the opponent team, a result color int, the outcome and score text, and
 * whether the game was at home.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity

data class BasketballPreviousMatchesListItem(
        val opponent: BasketballTeamEntity,
        val resultColor: Int,
        val resultOutcome: String,
        val score: String,
        val atHome: Boolean
)
