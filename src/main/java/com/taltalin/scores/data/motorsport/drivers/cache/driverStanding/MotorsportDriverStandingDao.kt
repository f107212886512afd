/*
 * Room access for driver standings; the insert returns the new row's id.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driverStanding

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface MotorsportDriverStandingDao {

    @Insert
    fun insertDriverStandings(driverStanding: MotorsportDriverStandingEntity): Long
}
