package com.taltalin.scores.data.tennis.tournament.api.response

import ie.g_2

/**
 * Server representation of a tennis tournament category
 */
data class TennisTournamentCategoryResponse(
    /** id of category */
    @g_2(name = "id") val categoryId: Long,
    /** name of the category */
    @g_2(name = "name") val name: String?
)
