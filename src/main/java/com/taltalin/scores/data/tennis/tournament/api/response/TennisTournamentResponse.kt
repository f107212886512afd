package com.taltalin.scores.data.tennis.tournament.api.response

import ie.g_2

/**
 * Server representation of a tennis tournament
 */
data class TennisTournamentResponse(
    /** id of tournament */
    @g_2(name = "id") val tournamentId: Long,
    /** name of the tournament */
    @g_2(name = "name") val name: String?,
    /** type of the tournament */
    @g_2(name = "type") val type: String?
)
