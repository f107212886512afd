/*
 * Room access for batch stat inserts: a row whose id matches a stored one replaces it, and one row
 * id is returned per entity.
 */
package com.taltalin.scores.data.tennis.match.cache.tennisStats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface TennisStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStats(stats: List<TennisStatsEntity>): List<Long>
}
