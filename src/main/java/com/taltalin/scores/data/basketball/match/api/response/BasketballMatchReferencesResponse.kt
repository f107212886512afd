/*
 * Carries the teams, venues and tournaments sent alongside a match, reusing the fixtures response
 * types.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTeamResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTournamentResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballVenueResponse

import com.squareup.moshi.Json

/**
 * All three lists are declared non-null, so an empty JSON array becomes an empty list rather than
 * null.
 */
data class BasketballMatchReferencesResponse(
    @Json(name = "teams") val teams: List<BasketballTeamResponse>,
    @Json(name = "venues") val venues: List<BasketballVenueResponse>,
    @Json(name = "tournaments") val tournaments: List<BasketballTournamentResponse>
)
