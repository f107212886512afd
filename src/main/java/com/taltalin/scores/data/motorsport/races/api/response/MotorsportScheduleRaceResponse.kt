/*
 * Describes one race in the schedule feed, covering event details, images, timing, podium results,
 * fastest lap and status flags. The API service returns a list of these.
 */
package com.taltalin.scores.data.motorsport.races.api.response

import com.squareup.moshi.Json

data class MotorsportScheduleRaceResponse(
        @Json(name = "name") val name: String?,
        @Json(name = "circuit") val circuit: String?,
        @Json(name = "circuitMap") val circuitMap: String?,
        @Json(name = "headerImage") val headerImage: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "eventTimestamp") val eventTimestamp: Long?,
        @Json(name = "raceTimestamp") val raceTimestamp: Long?,
        @Json(name = "displayDate") val displayDate: String?,
        @Json(name = "podium") val podium: List<MotorsportPodiumResponse>?,
        @Json(name = "category") val category: Int?,
        @Json(name = "fastestLap") val fastestLap: MotorsportFastestLapResponse?,
        @Json(name = "imageUrl") val imageUrl: String?,
        @Json(name = "countryCode") val countryCode: String?,
        @Json(name = "cancelled") val cancelled: Boolean?,
        @Json(name = "raceStatus") val raceStatus: Long?
)
