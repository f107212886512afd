/*
 * A single key–value entry of a ranking row.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.squareup.moshi.Json

/**
 * Value stays the string as received, with no numeric parsing here.
 */
class BasketballRankingRowItem(
    @Json(name = "key")
    val key: Int,
    @Json(name = "value")
    val value: String
)
