package com.taltalin.scores.data.football.match.api.response

import ie.g_2

/**
 * Not Parcelable, so it cannot go into a Parcel as it is.
 */
data class CompetitionResponse(
        @g_2(name = "id") val id: Long?,
        @g_2(name = "name") val name: String?,
        @g_2(name = "coverage") val coverage: Int?,
        @g_2(name = "type") val type: Long?
)
