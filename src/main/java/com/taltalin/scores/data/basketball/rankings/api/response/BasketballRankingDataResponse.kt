/*
 * Holds the rows from the response's "data" object.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.squareup.moshi.Json

/**
 * The repository converts rankings into row entities before inserting them.
 */
class BasketballRankingDataResponse(
    @Json(name = "rankings")
    val rankings: List<BasketballRankingRowResponse>
)
