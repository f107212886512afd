/*
 * A sub-competitor parsed from JSON. Name and abbreviation may be null, but countryCode is
 * declared non-null.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.squareup.moshi.Json

data class SubCompetitorsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "abbreviation") val abbreviation: String?,
    @Json(name = "countryCode") val countryCode: String
)
