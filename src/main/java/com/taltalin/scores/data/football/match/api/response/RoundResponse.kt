package com.taltalin.scores.data.football.match.api.response

import ie.g_2

/**
 * competition and season are non-null, unlike the other fields; matches and leagueTableCount are
 * var, so they can be reassigned after construction.
 */
data class RoundResponse(
    @g_2(name = "round") val round: Int?,
    @g_2(name = "name") val name: String?,
    @g_2(name = "competition") val competition: CompetitionResponse,
    @g_2(name = "matches") var matches: List<MatchResponse>?,
    @g_2(name = "leagueTableCount") var leagueTableCount: Int?,
    @g_2(name = "season") val season: SeasonResponse
)
