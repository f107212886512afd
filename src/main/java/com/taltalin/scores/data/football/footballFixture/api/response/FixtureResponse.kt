/*
 * Holds one football fixture as decoded by Moshi from a JSON response, with each property bound to
 * its JSON key through @Json, including the snake_case "coverage_metadata" key. Only id is
 * non-null, so every other key may be absent or null in the payload.
 */
package com.taltalin.scores.data.football.footballFixture.api.response

import com.taltalin.scores.data.football.match.api.response.CoverageMetaDetaResponse
import com.taltalin.scores.data.football.match.api.response.ScoreResponse
import com.taltalin.scores.data.football.match.api.response.TeamResponse
import com.squareup.moshi.Json

/**
 * As a data class, equality and hashCode compare all eleven properties, including the nested team
 * and score responses.
 */
data class FixtureResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "tournamentId")
    val tournamentId: Long?,
    @Json(name = "kickoff")
    val kickoff: Long?,
    @Json(name = "homeTeam")
    val homeTeam: TeamResponse?,
    @Json(name = "awayTeam")
    val awayTeam: TeamResponse?,
    @Json(name = "scores")
    val scores: List<ScoreResponse>?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "score")
    val score: String?,
    @Json(name = "penaltyScore")
    val penaltyScore: String?,
    @Json(name = "periodStart")
    val periodStart: Long?,
    @Json(name = "coverage_metadata")
    val coverageMetaData: CoverageMetaDetaResponse?

)
