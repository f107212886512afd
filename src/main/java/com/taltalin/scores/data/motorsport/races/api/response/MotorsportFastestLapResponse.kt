package com.taltalin.scores.data.motorsport.races.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import ie.g_2

/**
 * Every field is nullable, so consumers must handle an absent lap time, driver or constructor.
 */
data class MotorsportFastestLapResponse(
        @g_2(name = "lapTime") val lapTime: String?,
        @g_2(name = "driver") val driver: MotorsportDriverResponse?,
        @g_2(name = "constructor") val constructor: MotorsportConstructorResponse?
)
