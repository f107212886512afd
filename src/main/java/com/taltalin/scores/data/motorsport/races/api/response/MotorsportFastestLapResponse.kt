/*
 * Holds a race's fastest lap: its time as text plus the driver and constructor who set it, each
 * field nullable so absent keys can parse.
 */
package com.taltalin.scores.data.motorsport.races.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import com.squareup.moshi.Json

data class MotorsportFastestLapResponse(
        @Json(name = "lapTime") val lapTime: String?,
        @Json(name = "driver") val driver: MotorsportDriverResponse?,
        @Json(name = "constructor") val constructor: MotorsportConstructorResponse?
)
