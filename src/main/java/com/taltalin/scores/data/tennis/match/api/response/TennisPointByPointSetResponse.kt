/*
 * Holds one set from JSON: a nullable set number and a nullable list of matches.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class TennisPointByPointSetResponse(
    @Json(name = "setNumber")
    val setNumber: Int?,
    @Json(name = "matches")
    val matches: List<PointByPointMatchResponse>?
)
