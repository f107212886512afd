package com.taltalin.scores.data.football.tournament.api.response

import ie.g_2

/**
 * Every stat is nullable. goalDifference is taken as sent and never checked here against goalsFor
 * and goalsAgainst (for example, 30 and 18 should give 12).
 */
internal data class LeagueTableRowResponse(
        @g_2(name = "teamId")
        val teamId: Int?,
        @g_2(name = "teamName")
        val teamName: String?,
        @g_2(name = "rank")
        val rank: Int?,
        @g_2(name = "played")
        val played: Int?,
        @g_2(name = "won")
        val won: Int?,
        @g_2(name = "drawn")
        val drawn: Int?,
        @g_2(name = "lost")
        val lost: Int?,
        @g_2(name = "goalsFor")
        val goalsFor: Int?,
        @g_2(name = "goalsAgainst")
        val goalsAgainst: Int?,
        @g_2(name = "goalDifference")
        val goalDifference: Int?,
        @g_2(name = "points")
        val points: Int?,
        @g_2(name = "promotion")
        val promotion: LeagueTablePromotionResponse?
)
