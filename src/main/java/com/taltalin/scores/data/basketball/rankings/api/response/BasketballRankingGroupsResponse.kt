/*
 * One ranking group from the references section.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.squareup.moshi.Json

/**
 * The repository turns these into BasketballRankingGroupEntity values and stores them before the
 * teams are inserted.
 */
data class BasketballRankingGroupsResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "categoryKey")
    val categoryKey: String,
    @Json(name = "categoryOrder")
    val categoryOrder: Int,
    @Json(name = "order")
    val order: Int
)
