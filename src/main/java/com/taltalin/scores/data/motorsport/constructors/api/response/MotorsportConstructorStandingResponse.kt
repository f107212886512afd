package com.taltalin.scores.data.motorsport.constructors.api.response

import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import ie.g_2

/**
 * One row of a constructor table, with nested constructor details and drivers. Any field may be
 * null, so callers need defaults before storing.
 */
data class MotorsportConstructorStandingResponse(
        @g_2(name = "points") val points: Int?,
        @g_2(name = "position") val position: Int?,
        @g_2(name = "category") val category: Int?,
        @g_2(name = "logo") val logo: String?,
        @g_2(name = "nationality") val nationality: String?,
        @g_2(name = "constructor") val constructor: MotorsportConstructorResponse?,
        @g_2(name = "drivers") val drivers: List<MotorsportDriverResponse>?
)
