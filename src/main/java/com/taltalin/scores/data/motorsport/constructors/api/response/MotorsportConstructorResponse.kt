package com.taltalin.scores.data.motorsport.constructors.api.response

import ie.g_2

/**
 * All fields are nullable, so an absent key leaves null and the entity factory supplies defaults.
 */
data class MotorsportConstructorResponse(
        @g_2(name = "name") val name: String?,
        @g_2(name = "color") val color: String?,
        @g_2(name = "textColor") val textColor: String?
)
