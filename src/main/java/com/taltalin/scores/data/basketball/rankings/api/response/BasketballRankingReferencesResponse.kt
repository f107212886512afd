package com.taltalin.scores.data.basketball.rankings.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTeamResponse
import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballTournamentResponse
import ie.g_2

/**
 * The repository stores teams and ranking groups only after the ranking rows. The team type is
 * shared with fixtures.
 */
data class BasketballRankingReferencesResponse(
    @g_2(name = "teams")
    val teams: List<BasketballTeamResponse>,
    @g_2(name = "rankingGroups")
    val rankingGroups: List<BasketballRankingGroupsResponse>,
    @g_2(name = "tournaments")
    val tournaments: List<BasketballTournamentResponse>
)
