/*
 * Room DAO that inserts league rankings, replacing rows whose key already exists and returning one
 * row id per item.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueRanking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface LeagueRankingsTableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLeagueTable(leagueRankings: List<LeagueRankingsEntity>): List<Long>

}
