/*
 * Splits previous matches into home and away lists, mapping the JSON keys "home" and "away" to
 * those properties.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballMatchesResponse

import com.squareup.moshi.Json

data class BasketballPreviousMatchesResponse(
    @Json(name = "home") val homeMatches: List<BasketballMatchesResponse>,
    @Json(name = "away") val awayMatches: List<BasketballMatchesResponse>
)
