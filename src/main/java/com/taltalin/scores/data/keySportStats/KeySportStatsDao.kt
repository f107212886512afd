/*
 * Room access for the key_sport_stats table: a single batch insert that overwrites existing rows.
 */
package com.taltalin.scores.data.keySportStats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface KeySportStatsDao {

    /**
     * REPLACE overwrites any row whose customId already exists instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeySportStats(stats: ArrayList<KeySportStatsEntity>): List<Long>
}
