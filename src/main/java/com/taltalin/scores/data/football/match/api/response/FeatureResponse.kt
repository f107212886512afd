package com.taltalin.scores.data.football.match.api.response

import com.squareup.moshi.Json

/**
 * Describes a match feature and whether it is enabled.
 */
data class FeatureResponse(
        @Json(name = "name") val name: String,
        @Json(name = "enabled") val enabled: Boolean
)
