/*
 * Wraps the key match statistics list from "keyMatchStatistics".
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.squareup.moshi.Json

data class BasketballMatchStatsResponse(
    @Json(name = "keyMatchStatistics") val keyMatchStats: List<KeyMatchStatsResponse>
)
