/*
 * Holds one podium finish for a race and category, built from an API response.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium

import com.taltalin.scores.data.motorsport.races.api.response.MotorsportPodiumResponse

data class MotorsportPodiumEntity(

    val id: Long,
    val raceId: String,
    val driverId: Long,
    val position: Int,
    val raceTime: String,
    val category: Int
) {

    companion object {

        fun createPodium(raceId: Long, driverId: Long, response: MotorsportPodiumResponse, category: Int): MotorsportPodiumEntity {
            // raceId is "race:category", e.g. race 7 in category 1 gives "7:1"; a null position
            // becomes 0 and a null race time an empty string.
            return MotorsportPodiumEntity(
                    id = 0,
                    raceId = "$raceId:$category",
                    driverId = driverId,
                    position = response.position ?: 0,
                    raceTime = response.raceTime ?: "",
                    category = category)
        }
    }
}
