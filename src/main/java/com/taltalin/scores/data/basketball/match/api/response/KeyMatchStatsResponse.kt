/*
 * One key statistic: a numeric id paired with its value kept as text.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.squareup.moshi.Json

data class KeyMatchStatsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "value") val value: String
)
