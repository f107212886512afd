package com.taltalin.scores.data.motorsport.races.api.response

import ie.g_2

/**
 * Every field is nullable with no default: an absent podium stays null rather than empty, and an
 * absent cancelled is null, distinct from false.
 */
data class MotorsportScheduleRaceResponse(
        @g_2(name = "name") val name: String?,
        @g_2(name = "circuit") val circuit: String?,
        @g_2(name = "circuitMap") val circuitMap: String?,
        @g_2(name = "headerImage") val headerImage: String?,
        @g_2(name = "country") val country: String?,
        @g_2(name = "eventTimestamp") val eventTimestamp: Long?,
        @g_2(name = "raceTimestamp") val raceTimestamp: Long?,
        @g_2(name = "displayDate") val displayDate: String?,
        @g_2(name = "podium") val podium: List<MotorsportPodiumResponse>?,
        @g_2(name = "category") val category: Int?,
        @g_2(name = "fastestLap") val fastestLap: MotorsportFastestLapResponse?,
        @g_2(name = "imageUrl") val imageUrl: String?,
        @g_2(name = "countryCode") val countryCode: String?,
        @g_2(name = "cancelled") val cancelled: Boolean?,
        @g_2(name = "raceStatus") val raceStatus: Long?
)
