package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballMatchesResponse

import ie.g_2

/**
 * Holds each side's previous matches; both the home and away lists are non-null.
 */
data class BasketballPreviousMatchesResponse(
    @g_2(name = "home") val homeMatches: List<BasketballMatchesResponse>,
    @g_2(name = "away") val awayMatches: List<BasketballMatchesResponse>
)
