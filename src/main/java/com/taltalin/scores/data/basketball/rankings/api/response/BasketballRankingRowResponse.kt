/*
 * One team's line in a ranking table.
 */
package com.taltalin.scores.data.basketball.rankings.api.response

import com.squareup.moshi.Json

/**
 * Refers to the tournament, group and team only by id, while position and the items list carry the
 * row's content.
 */
data class BasketballRankingRowResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "tournamentId")
    val tournamentId: Long,
    @Json(name = "groupId")
    val groupId: Long,
    @Json(name = "teamId")
    val teamId: Long,
    @Json(name = "position")
    val position: Int,
    @Json(name = "items")
    val items: List<BasketballRankingRowItem>
)
