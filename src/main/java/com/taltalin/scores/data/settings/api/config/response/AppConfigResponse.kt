package com.taltalin.scores.data.settings.api.config.response

import ie.g_2

/**
 * Encapsulates the response provided from the rest call for the configuration of the full application
 */

data class AppConfigResponse(

        @g_2(name = "refresh_second") val refreshSecond: String,
        @g_2(name = "refresh_minutes_before_start") val refreshMinutesBeforeStart: String)
