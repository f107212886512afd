/*
 * Holds one round parsed from JSON by Moshi: number, name, competition, season, optional matches
 * and league table count, the last two mutable.
 */
package com.taltalin.scores.data.football.match.api.response

import com.squareup.moshi.Json

data class RoundResponse(
    @Json(name = "round") val round: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "competition") val competition: CompetitionResponse,
    @Json(name = "matches") var matches: List<MatchResponse>?,
    @Json(name = "leagueTableCount") var leagueTableCount: Int?,
    @Json(name = "season") val season: SeasonResponse
)
