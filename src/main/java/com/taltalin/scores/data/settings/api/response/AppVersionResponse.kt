package com.taltalin.scores.data.settings.api.response

import com.squareup.moshi.Json

/**
 * Encapsulates the response provided from the rest call for client version information
 */

data class AppVersionResponse(
        @Json(name = "currentVersionCode") val currentVersionCode: Int,
        @Json(name = "blockedVersionCodes") val blockedVersionCodes: List<Int>,
        @Json(name = "downloadUrl") val downloadUrl: String)
