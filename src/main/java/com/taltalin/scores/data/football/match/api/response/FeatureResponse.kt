package com.taltalin.scores.data.football.match.api.response

import ie.g_2

/**
 * Describes a match feature and whether it is enabled.
 */
data class FeatureResponse(
        @g_2(name = "name") val name: String,
        @g_2(name = "enabled") val enabled: Boolean
)
