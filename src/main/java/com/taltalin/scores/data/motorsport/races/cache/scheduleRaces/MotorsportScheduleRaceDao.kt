/*
 * Room DAO for the schedule race table: a bulk delete, a category-filtered read that also loads
 * related podium and fastest-lap rows, and a single-row insert.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
interface MotorsportScheduleRaceDao {

    @Query("DELETE FROM MotorsportScheduleRaceEntity")
    fun removeScheduleRaces(): Int

    /**
     * Room loads the related podium and fastest-lap rows in separate queries, and the transaction
     * keeps them consistent with the parent rows.
     */
    @Transaction
    @Query("SELECT * FROM MotorsportScheduleRaceEntity WHERE category = :category")
    fun getRaces(category: Int): Maybe<List<MotorsportScheduleRace>>

    /**
     * An insert whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScheduleRace(race: MotorsportScheduleRaceEntity): Maybe<Long>
}
