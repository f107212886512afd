package com.taltalin.scores.data.football.tournament.api.response

import ie.g_2

/**
 * Both fields are nullable, so a promotion may arrive without an id or name.
 */
internal data class LeagueTablePromotionResponse(
        @g_2(name = "id")
        val id: Int?,
        @g_2(name = "name")
        val name: String?
)
