/*
 * Moshi-mapped constructor identity from the API; every field is nullable, so missing JSON keys
 * become null.
 */
package com.taltalin.scores.data.motorsport.constructors.api.response

import com.squareup.moshi.Json

data class MotorsportConstructorResponse(
        @Json(name = "name") val name: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "textColor") val textColor: String?
)
