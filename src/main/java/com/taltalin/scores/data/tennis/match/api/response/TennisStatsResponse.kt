package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * All fields are non-null Ints, unlike the point-by-point types.
 */
data class TennisStatsResponse(
    @g_2(name = "t")
    val type: Int,
    @g_2(name = "home")
    val home: Int,
    @g_2(name = "away")
    val away: Int
)
