/*
 * Moshi model of a table row's promotion marker; either key may be absent and decode to null.
 */
package com.taltalin.scores.data.football.tournament.api.response

import com.squareup.moshi.Json

internal data class LeagueTablePromotionResponse(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String?
)
