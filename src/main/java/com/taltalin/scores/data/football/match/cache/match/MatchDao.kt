/*
 * Room DAO for the matches table: an insert replacing any row with the same match_id and returning
 * its row id, and a read by match id.
 */
package com.taltalin.scores.data.football.match.cache.match

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltalin.scores.data.football.match.cache.Match
import io.reactivex.Maybe

@Dao
interface MatchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatch(matchEntity: MatchEntity): Long

    @Transaction
    @Query("Select * from matches where match_id =:matchId")
    fun getMatch(matchId: Long): Maybe<Match>
}
