package com.taltalin.scores.data.motorsport.drivers.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import ie.g_2

/**
 * Only driver is non-null. Every other field, including constructor, may be missing from a row.
 */
data class MotorsportDriverStandingResponse(

    @g_2(name = "position")
    val position: Int?,

    @g_2(name = "points")
    val points: Long?,

    @g_2(name = "category")
    val category: Int?,

    @g_2(name = "nationality")
    val nationality: String?,

    @g_2(name = "driver")
    val driver: MotorsportDriverResponse,

    @g_2(name = "constructor")
    val constructor: MotorsportConstructorResponse?
)
