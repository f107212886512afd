/*
 * Moshi model for a driver's name and nationality, either of which may be missing.
 */
package com.taltalin.scores.data.motorsport.drivers.api.response

import com.squareup.moshi.Json

data class MotorsportDriverResponse(

    @Json(name = "name")
    val name: String?,

    @Json(name = "nationality")
    val nationality: String?
)
