package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * countryCode is declared non-null, while name and abbreviation may be null.
 */
data class SubCompetitorsResponse(
    @g_2(name = "id") val id: Long,
    @g_2(name = "name") val name: String?,
    @g_2(name = "abbreviation") val abbreviation: String?,
    @g_2(name = "countryCode") val countryCode: String
)
