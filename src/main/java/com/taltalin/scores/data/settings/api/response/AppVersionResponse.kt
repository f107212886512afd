package com.taltalin.scores.data.settings.api.response

import ie.g_2

/**
 * Encapsulates the response provided from the rest call for client version information
 */

data class AppVersionResponse(
        @g_2(name = "currentVersionCode") val currentVersionCode: Int,
        @g_2(name = "blockedVersionCodes") val blockedVersionCodes: List<Int>,
        @g_2(name = "downloadUrl") val downloadUrl: String)
