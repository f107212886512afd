package com.taltalin.scores.data.tennis.tournament.api.response

import com.squareup.moshi.Json

/**
 * Server representation of a tennis tournament category
 */
data class TennisTournamentCategoryResponse(
    /** id of category */
    @Json(name = "id") val categoryId: Long,
    /** name of the category */
    @Json(name = "name") val name: String?
)
