package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * index is non-null here, unlike home and away.
 */
data class TennisPointResponse (
    @g_2(name = "i")
    val index: Int,
    @g_2(name = "home")
    val homeScore: Int?,
    @g_2(name = "away")
    val awayScore: Int?
)
