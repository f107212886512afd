/*
 * One match's point results; pointResults is null, not empty, when the key is missing or null.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class PointByPointMatchResponse(
    @Json(name = "matchNumber") val matchNumber: Int,
    @Json(name = "pointResults") val pointResults: List<TennisPointResponse>?
)
