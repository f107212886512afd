package com.taltalin.scores.data.football.footballFixture.api.response

import com.taltalin.scores.data.football.match.api.response.CoverageMetaDetaResponse
import com.taltalin.scores.data.football.match.api.response.ScoreResponse
import com.taltalin.scores.data.football.match.api.response.TeamResponse
import ie.g_2

/**
 * Only id is non-null. Every other field may be absent, so callers must handle nulls. The coverage
 * metadata key is snake_case, unlike the camelCase keys.
 */
data class FixtureResponse(
    @g_2(name = "id")
    val id: Long,
    @g_2(name = "tournamentId")
    val tournamentId: Long?,
    @g_2(name = "kickoff")
    val kickoff: Long?,
    @g_2(name = "homeTeam")
    val homeTeam: TeamResponse?,
    @g_2(name = "awayTeam")
    val awayTeam: TeamResponse?,
    @g_2(name = "scores")
    val scores: List<ScoreResponse>?,
    @g_2(name = "status")
    val status: Int?,
    @g_2(name = "score")
    val score: String?,
    @g_2(name = "penaltyScore")
    val penaltyScore: String?,
    @g_2(name = "periodStart")
    val periodStart: Long?,
    @g_2(name = "coverage_metadata")
    val coverageMetaData: CoverageMetaDetaResponse?

)
