/*
 * Room DAO for ranking rows: a bulk insert, and a per-tournament query that also loads each row's
 * group and team.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
interface BasketballRankingRowDao{

    @Insert
    fun insertRankingRows(rows: List<BasketballRankingRowEntity>) : List<Long>

    @Transaction
    @Query(" SELECT * FROM BASKETBALL_RANKING_ROWS where tournamentId = :tournamentId order by groupId")
    fun getRankings(tournamentId: Long): Maybe<List<BasketballTeamRanking>>


}
