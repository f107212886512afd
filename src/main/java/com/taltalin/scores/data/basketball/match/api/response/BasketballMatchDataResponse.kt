/*
 * Models the "data" object of a match response: the match itself, its statistics, and optional
 * head-to-head and previous-match sections.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballMatchesResponse

import com.squareup.moshi.Json

/**
 * headToHead and previousMatches are nullable, while match and statistics are declared non-null.
 */
data class BasketballMatchDataResponse(
    @Json(name = "match") val match: BasketballMatchesResponse,
    @Json(name = "statistics") val stats: BasketballMatchStatsResponse,
    @Json(name = "headToHead") val headToHead: List<BasketballMatchesResponse>?,
    @Json(name = "previousMatches") val previousMatches: BasketballPreviousMatchesResponse?
)
