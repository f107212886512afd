/*
 * Moshi response model carrying the nullable stylesheet text from the JSON "css" field.
 */
package com.taltalin.scores.data.news.api.response

import com.squareup.moshi.Json

data class NewsStyleResponse(
    @Json(name = "css") val css: String?
)
