package com.taltalin.scores.data.basketball.match.api.response

import ie.g_2

/**
 * Key statistics arrive as a flat list of id/value pairs, not as named fields.
 */
data class BasketballMatchStatsResponse(
    @g_2(name = "keyMatchStatistics") val keyMatchStats: List<KeyMatchStatsResponse>
)
