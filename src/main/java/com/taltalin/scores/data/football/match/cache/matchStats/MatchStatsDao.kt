/*
 * Room DAO that inserts one match-stats row, replacing any row with the same primary key.
 */
package com.taltalin.scores.data.football.match.cache.matchStats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface MatchStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatchStats(matchStats: MatchStatsEntity) : Long
}
