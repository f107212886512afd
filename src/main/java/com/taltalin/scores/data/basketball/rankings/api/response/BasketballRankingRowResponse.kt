package com.taltalin.scores.data.basketball.rankings.api.response

import ie.g_2

/**
 * Each row carries its own tournamentId, groupId and teamId as Long ids, alongside its Int
 * position.
 */
data class BasketballRankingRowResponse(
    @g_2(name = "id")
    val id: Long,
    @g_2(name = "tournamentId")
    val tournamentId: Long,
    @g_2(name = "groupId")
    val groupId: Long,
    @g_2(name = "teamId")
    val teamId: Long,
    @g_2(name = "position")
    val position: Int,
    @g_2(name = "items")
    val items: List<BasketballRankingRowItem>
)
