/*
 * Holds one home and away score pair as strings, with an integer tieBreakServer.
 */
package com.taltalin.scores.ui.customListItem

data class TennisGameScoreListItem(
    val homeScore: String,
    val awayScore: String,
    val tieBreakServer: Int
)
