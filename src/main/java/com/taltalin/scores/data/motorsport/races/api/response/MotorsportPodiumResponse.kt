/*
 * Holds one podium entry from the schedule feed: finishing position, race time as text, driver and
 * constructor. Every field is nullable, so partial entries still parse.
 */
package com.taltalin.scores.data.motorsport.races.api.response

import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorResponse
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverResponse
import com.squareup.moshi.Json

data class MotorsportPodiumResponse(
        @Json(name = "position") val position: Int?,
        @Json(name = "raceTime") val raceTime: String?,
        @Json(name = "driver") val driver: MotorsportDriverResponse?,
        @Json(name = "constructor") val constructor: MotorsportConstructorResponse?
)
