/*
 * Room table of driver standings keyed by id, with createStanding building a row from an API
 * response.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driverStanding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse

@Entity
class MotorsportDriverStandingEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo val driverId: Long?,
    @ColumnInfo val points: Long?,
    @ColumnInfo val nationality: String?,
    @ColumnInfo val position: Int?,
    @ColumnInfo val category: Int
) {
    companion object {
        /**
         * Null driver id, points, position and category become 0 and a null nationality becomes an
         * empty string, so rows built here never hold null values.
         */
        fun createStanding(
            driverStandingId: Long,
            driverId: Long?,
            response: MotorsportDriverStandingResponse
        ) = MotorsportDriverStandingEntity(
            id = driverStandingId,
            driverId = driverId ?: 0,
            points = response.points ?: 0,
            nationality = response.nationality ?: "",
            position = response.position ?: 0,
            category = response.category ?: 0
        )
    }
}
