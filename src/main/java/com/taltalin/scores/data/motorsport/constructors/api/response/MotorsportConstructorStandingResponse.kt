/*
 * Moshi-mapped entry of the constructor standings list, pairing one constructor's points, position
 * and category with its nested identity and drivers; all fields are nullable, so missing keys
 * yield null.
 */
package com.taltalin.scores.data.motorsport.constructors.api.response

import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import com.squareup.moshi.Json

data class MotorsportConstructorStandingResponse(
        @Json(name = "points") val points: Int?,
        @Json(name = "position") val position: Int?,
        @Json(name = "category") val category: Int?,
        @Json(name = "logo") val logo: String?,
        @Json(name = "nationality") val nationality: String?,
        @Json(name = "constructor") val constructor: MotorsportConstructorResponse?,
        @Json(name = "drivers") val drivers: List<MotorsportDriverResponse>?
)
