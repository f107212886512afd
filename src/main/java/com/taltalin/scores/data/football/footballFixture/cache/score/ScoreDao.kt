/*
 * Room DAO for score_table, with a bulk insert that keeps the existing row when a primary key
 * clashes and a delete of the rows whose expiry has passed.
 */
package com.taltalin.scores.data.football.footballFixture.cache.score

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ScoreDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertScores(scores: List<ScoreEntity>): List<Long>

    @Query("DELETE FROM score_table WHERE expired_timestamp < :now")
    fun removeOutOfDateScores(now: Long): Int

}
