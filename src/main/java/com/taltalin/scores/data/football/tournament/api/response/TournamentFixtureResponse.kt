package com.taltalin.scores.data.football.tournament.api.response

import ie.g_2

/**
 * kickOff is stored as the raw string; no date format is parsed or enforced here.
 */
internal data class TournamentFixtureResponse(
    @g_2(name = "kickoff")
    val kickOff: String?,
    @g_2(name = "count")
    val count: Int?
)
