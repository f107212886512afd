package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballMatchesResponse

import ie.g_2

/**
 * Only match and stats are always present; callers must handle a null headToHead or
 * previousMatches.
 */
data class BasketballMatchDataResponse(
    @g_2(name = "match") val match: BasketballMatchesResponse,
    @g_2(name = "statistics") val stats: BasketballMatchStatsResponse,
    @g_2(name = "headToHead") val headToHead: List<BasketballMatchesResponse>?,
    @g_2(name = "previousMatches") val previousMatches: BasketballPreviousMatchesResponse?
)
