/*
 * Holds one stat row from JSON: a type code under key "t", plus home and away values.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class TennisStatsResponse(
    @Json(name = "t")
    val type: Int,
    @Json(name = "home")
    val home: Int,
    @Json(name = "away")
    val away: Int
)
