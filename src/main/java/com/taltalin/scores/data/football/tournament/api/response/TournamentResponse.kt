package com.taltalin.scores.data.football.tournament.api.response

import ie.g_2

/**
 * coverage, hasLeagueTables and seasonId are declared non-null. seasonId has the Long type that
 * getRankings takes for its seasonId value.
 */
internal data class TournamentResponse(
        @g_2(name = "id")
        val id: Long?,
        @g_2(name = "name")
        val name: String?,
        @g_2(name = "categoryName")
        val categoryName: String?,
        @g_2(name = "order")
        val order: Int?,
        @g_2(name = "fixtures")
        val fixtures: List<TournamentFixtureResponse>?,
        @g_2(name = "coverage")
        val coverage: Int,
        @g_2(name = "hasLeagueTables")
        val hasLeagueTables: Boolean,
        @g_2(name = "seasonId")
        val seasonId: Long
)
