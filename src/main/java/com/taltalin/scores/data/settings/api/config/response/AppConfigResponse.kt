package com.taltalin.scores.data.settings.api.config.response

import com.squareup.moshi.Json

/**
 * Encapsulates the response provided from the rest call for the configuration of the full application
 */

data class AppConfigResponse(

        @Json(name = "refresh_second") val refreshSecond: String,
        @Json(name = "refresh_minutes_before_start") val refreshMinutesBeforeStart: String)
