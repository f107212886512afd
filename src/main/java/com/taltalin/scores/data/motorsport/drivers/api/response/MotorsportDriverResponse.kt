package com.taltalin.scores.data.motorsport.drivers.api.response

import ie.g_2

/**
 * Both fields may be absent from the JSON. The entity factories replace a missing value with an
 * empty string.
 */
data class MotorsportDriverResponse(

    @g_2(name = "name")
    val name: String?,

    @g_2(name = "nationality")
    val nationality: String?
)
