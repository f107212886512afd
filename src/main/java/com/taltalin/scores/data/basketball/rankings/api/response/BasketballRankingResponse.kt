/*
 * The top-level body of the rankings endpoint.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.squareup.moshi.Json

/**
 * Both parts are required, since the repository reads data and references in every update.
 */
data class BasketballRankingResponse(
    @Json(name = "data")
    val data: BasketballRankingDataResponse,
    @Json(name = "references")
    val references: BasketballRankingReferencesResponse
)
