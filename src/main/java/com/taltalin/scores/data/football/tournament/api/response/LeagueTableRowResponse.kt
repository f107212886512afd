/*
 * Moshi model of one team's line in a league table, with every field nullable so a row still
 * decodes when the server omits any statistic.
 */
package com.taltalin.scores.data.football.tournament.api.response

import com.squareup.moshi.Json

internal data class LeagueTableRowResponse(
        @Json(name = "teamId")
        val teamId: Int?,
        @Json(name = "teamName")
        val teamName: String?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "played")
        val played: Int?,
        @Json(name = "won")
        val won: Int?,
        @Json(name = "drawn")
        val drawn: Int?,
        @Json(name = "lost")
        val lost: Int?,
        @Json(name = "goalsFor")
        val goalsFor: Int?,
        @Json(name = "goalsAgainst")
        val goalsAgainst: Int?,
        @Json(name = "goalDifference")
        val goalDifference: Int?,
        @Json(name = "points")
        val points: Int?,
        @Json(name = "promotion")
        val promotion: LeagueTablePromotionResponse?
)
