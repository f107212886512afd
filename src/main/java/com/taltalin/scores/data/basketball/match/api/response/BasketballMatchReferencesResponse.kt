package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTeamResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTournamentResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballVenueResponse

import ie.g_2

/**
 * Reference lists sent alongside the match. All three are non-null but may be empty, and
 * BasketballMatchResponse may omit the whole object.
 */
data class BasketballMatchReferencesResponse(
    @g_2(name = "teams") val teams: List<BasketballTeamResponse>,
    @g_2(name = "venues") val venues: List<BasketballVenueResponse>,
    @g_2(name = "tournaments") val tournaments: List<BasketballTournamentResponse>
)
