/*
 * Room DAO that bulk-inserts betting market stats rows and returns their row ids; a clash on id or
 * the unique match_id replaces the old row.
 */
package com.taltalin.scores.data.football.match.cache.bettingMarketStats

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BettingMarketStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBettingMarketStats(bettingMarketStats: List<BettingMarketStatsEntity>): List<Long>
}
