/*
 * Holds one point from JSON: an index under key "i", plus nullable home and away scores.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class TennisPointResponse (
    @Json(name = "i")
    val index: Int,
    @Json(name = "home")
    val homeScore: Int?,
    @Json(name = "away")
    val awayScore: Int?
)
