package com.taltalin.scores.data.motorsport.races.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import ie.g_2

/**
 * Position may be null, and nothing here sorts or checks the order of podium entries.
 */
data class MotorsportPodiumResponse(
        @g_2(name = "position") val position: Int?,
        @g_2(name = "raceTime") val raceTime: String?,
        @g_2(name = "driver") val driver: MotorsportDriverResponse?,
        @g_2(name = "constructor") val constructor: MotorsportConstructorResponse?
)
