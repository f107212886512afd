/*
 * Room DAO for the lineup table: a bulk replace-on-conflict insert that returns one row id per
 * entity, and a read by match id.
 */
package com.taltalin.scores.data.football.match.cache.lineup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltalin.scores.data.football.match.cache.Lineup
import io.reactivex.Maybe

@Dao
interface  LineupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLineup(lineupEntity: List<LineupEntity>): List<Long>

    /**
     * Wraps the read in a single database transaction.
     */
    @Transaction
    @Query("Select * from lineup where match_id =:matchId")
    fun getLineup(matchId: Long): Maybe<Lineup>
}
