/*
 * Moshi model of one tournament from the list endpoint; the descriptive fields are nullable, while
 * coverage, hasLeagueTables and seasonId are non-nullable.
 */
package com.taltalin.scores.data.football.tournament.api.response

import com.squareup.moshi.Json

internal data class TournamentResponse(
        @Json(name = "id")
        val id: Long?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "categoryName")
        val categoryName: String?,
        @Json(name = "order")
        val order: Int?,
        @Json(name = "fixtures")
        val fixtures: List<TournamentFixtureResponse>?,
        @Json(name = "coverage")
        val coverage: Int,
        @Json(name = "hasLeagueTables")
        val hasLeagueTables: Boolean,
        @Json(name = "seasonId")
        val seasonId: Long
)
