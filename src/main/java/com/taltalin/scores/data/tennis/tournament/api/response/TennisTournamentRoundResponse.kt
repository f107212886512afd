package com.taltalin.scores.data.tennis.tournament.api.response

import ie.g_2

/**
 * Server representation of a tennis tournament round
 */
data class TennisTournamentRoundResponse(
    /** name of the round */
    @g_2(name = "name") val name: String?,
    /** type of the round */
    @g_2(name = "type") val type: String?,
    /** match number in the round */
    @g_2(name = "cupRoundMatchNumber") val cupRoundMatchNumber: Int?,
    /** the number of matches */
    @g_2(name = "cupRoundMatches") val cupRoundMatches: Int?
)
