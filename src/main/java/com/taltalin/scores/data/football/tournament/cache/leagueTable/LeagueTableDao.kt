/*
 * Room DAO for the league_tables table, with a replacing bulk insert and a lookup by competition
 * and season.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueTable

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import io.reactivex.Maybe

@Dao
interface LeagueTableDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLeagueTable(leagueTables: List<LeagueTableEntity>): List<Long>

    /**
     * Both ids must match. The read runs in one transaction and yields LeagueTable rows rather
     * than entities.
     */
    @Transaction
    @Query("Select * from league_tables where cc_competition_id=:competitionId and cc_season_id=:seasonId")
    fun getLeagueTable(competitionId: Long, seasonId: Long): Maybe<List<LeagueTable>>
}
