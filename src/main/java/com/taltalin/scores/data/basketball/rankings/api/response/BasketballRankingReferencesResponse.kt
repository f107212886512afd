/*
 * Related objects sent beside the ranking rows.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTeamResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTournamentResponse
import com.squareup.moshi.Json

/**
 * The repository stores teams and rankingGroups, but it never reads tournaments, so that list is
 * parsed and then dropped there.
 */
data class BasketballRankingReferencesResponse(
    @Json(name = "teams")
    val teams: List<BasketballTeamResponse>,
    @Json(name = "rankingGroups")
    val rankingGroups: List<BasketballRankingGroupsResponse>,
    @Json(name = "tournaments")
    val tournaments: List<BasketballTournamentResponse>
)
