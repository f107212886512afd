/*
 * Moshi model of one league table; only name is non-nullable, and rows keeps the JSON order.
 */
package com.taltalin.scores.data.football.tournament.api.response

import com.squareup.moshi.Json

internal data class LeagueTableResponse(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String,
        @Json(name = "rows")
        val rows: List<LeagueTableRowResponse>?
)
