/*
 * Holds venue data from JSON: a required numeric id, plus name, country code, country and city,
 * each of which may be null.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class TennisVenueResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "city")
    val city: String?
)
