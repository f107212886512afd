/*
 * Moshi model for one standings row: position, points, category, nationality and constructor are
 * nullable, while the nested driver is declared non-null.
 */
package com.taltalin.scores.data.motorsport.drivers.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import com.squareup.moshi.Json

data class MotorsportDriverStandingResponse(

    @Json(name = "position")
    val position: Int?,

    @Json(name = "points")
    val points: Long?,

    @Json(name = "category")
    val category: Int?,

    @Json(name = "nationality")
    val nationality: String?,

    @Json(name = "driver")
    val driver: MotorsportDriverResponse,

    @Json(name = "constructor")
    val constructor: MotorsportConstructorResponse?
)
