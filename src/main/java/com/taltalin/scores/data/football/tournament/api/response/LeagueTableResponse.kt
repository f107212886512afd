package com.taltalin.scores.data.football.tournament.api.response

import ie.g_2

/**
 * Only name is declared non-null; rows may be null rather than empty.
 */
internal data class LeagueTableResponse(
        @g_2(name = "id")
        val id: Int?,
        @g_2(name = "name")
        val name: String,
        @g_2(name = "rows")
        val rows: List<LeagueTableRowResponse>?
)
