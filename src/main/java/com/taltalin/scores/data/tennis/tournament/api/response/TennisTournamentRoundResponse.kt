package com.taltalin.scores.data.tennis.tournament.api.response

import com.squareup.moshi.Json

/**
 * Server representation of a tennis tournament round
 */
data class TennisTournamentRoundResponse(
    /** name of the round */
    @Json(name = "name") val name: String?,
    /** type of the round */
    @Json(name = "type") val type: String?,
    /** match number in the round */
    @Json(name = "cupRoundMatchNumber") val cupRoundMatchNumber: Int?,
    /** the number of matches */
    @Json(name = "cupRoundMatches") val cupRoundMatches: Int?
)
