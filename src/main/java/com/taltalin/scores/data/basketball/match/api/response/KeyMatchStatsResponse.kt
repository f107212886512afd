package com.taltalin.scores.data.basketball.match.api.response

import ie.g_2

/**
 * The value field is kept as text, so any numeric use requires parsing.
 */
data class KeyMatchStatsResponse(
    @g_2(name = "id") val id: Long,
    @g_2(name = "value") val value: String
)
