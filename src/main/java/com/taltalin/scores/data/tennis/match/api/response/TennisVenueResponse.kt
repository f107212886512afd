package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * Only id is required; every text field is nullable.
 */
data class TennisVenueResponse(
    @g_2(name = "id")
    val id: Long,
    @g_2(name = "name")
    val name: String?,
    @g_2(name = "countryCode")
    val countryCode: String?,
    @g_2(name = "country")
    val country: String?,
    @g_2(name = "city")
    val city: String?
)
