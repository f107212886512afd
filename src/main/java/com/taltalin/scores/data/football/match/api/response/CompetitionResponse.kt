/*
 * Moshi-decoded competition fields; each is nullable, so a missing JSON key leaves null.
 */
package com.taltalin.scores.data.football.match.api.response

import com.squareup.moshi.Json

data class CompetitionResponse(
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String?,
        @Json(name = "coverage") val coverage: Int?,
        @Json(name = "type") val type: Long?
)
