package com.taltalin.scores.data.basketball.rankings.api.response

import ie.g_2

/**
 * The repository passes these to BasketballRankingGroupEntity.convertFromSource. categoryOrder and
 * order are separate Int values.
 */
data class BasketballRankingGroupsResponse(
    @g_2(name = "id")
    val id: Long,
    @g_2(name = "name")
    val name: String,
    @g_2(name = "categoryKey")
    val categoryKey: String,
    @g_2(name = "categoryOrder")
    val categoryOrder: Int,
    @g_2(name = "order")
    val order: Int
)
