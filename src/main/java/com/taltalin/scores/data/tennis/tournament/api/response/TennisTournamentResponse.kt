package com.taltalin.scores.data.tennis.tournament.api.response

import com.squareup.moshi.Json

/**
 * Server representation of a tennis tournament
 */
data class TennisTournamentResponse(
    /** id of tournament */
    @Json(name = "id") val tournamentId: Long,
    /** name of the tournament */
    @Json(name = "name") val name: String?,
    /** type of the tournament */
    @Json(name = "type") val type: String?
)
