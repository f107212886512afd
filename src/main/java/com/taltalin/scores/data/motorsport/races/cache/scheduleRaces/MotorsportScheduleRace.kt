/*
 * Room result type that pairs one schedule race row with its podium rows and fastest-lap rows.
 * Each child row belongs to the race whose id equals the child's raceId column.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLap
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodium

data class MotorsportScheduleRace(
        @Embedded val scheduleRaceEntity: MotorsportScheduleRaceEntity?,
        @Relation(parentColumn = "id",
                entityColumn = "raceId",
                entity = MotorsportPodium::class) val podiumPlaces: List<MotorsportPodium>?,
        @Relation(parentColumn = "id",
                entityColumn = "raceId",
                entity = MotorsportFastestLap::class) val fastestLap: Set<MotorsportFastestLap>?
)
