/*
 * Holds one race's fastest lap for a category and builds it from an API response, keyed by a race
 * string that joins race and category.
 */
package com.taltalin.scores.data.motorsport.races.cache.fastestLap

import com.taltalin.scores.data.motorsport.races.api.response.MotorsportFastestLapResponse

data class MotorsportFastestLapEntity(

    val id: Long,
    val driverId: Long,
    val raceId: String,
    val lapTime: String,
    val category: Int
) {

    companion object {

        /**
         * A null response yields null instead of an entity, which insertFastestLap accepts and
         * treats as success.
         */
        fun createFastestLap(raceId: Long, driverId: Long, response: MotorsportFastestLapResponse?, category: Int): MotorsportFastestLapEntity? {
            if (response == null) return null

            // raceId becomes "race:category", e.g. race 12 in category 2 gives "12:2"; a missing
            // lap time becomes an empty string.
            return MotorsportFastestLapEntity(
                    id = 0,
                    driverId = driverId,
                    raceId = "$raceId:$category",
                    lapTime = response.lapTime ?: "",
                    category = category)
        }
    }
}
