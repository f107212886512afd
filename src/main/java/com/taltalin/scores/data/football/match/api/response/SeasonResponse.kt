/*
 * Holds a season's optional numeric id, parsed from JSON by Moshi.
 */
package com.taltalin.scores.data.football.match.api.response

import com.squareup.moshi.Json

data class SeasonResponse(
    @Json(name = "id") val id: Long?
)
