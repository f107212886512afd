/*
 * Moshi model pairing a kickoff string, kept unparsed, with a count; either may be null.
 */
package com.taltalin.scores.data.football.tournament.api.response

import com.squareup.moshi.Json

internal data class TournamentFixtureResponse(
    @Json(name = "kickoff")
    val kickOff: String?,
    @Json(name = "count")
    val count: Int?
)
