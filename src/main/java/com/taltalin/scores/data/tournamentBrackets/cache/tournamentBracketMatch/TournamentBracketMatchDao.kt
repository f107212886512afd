/*
 * Room DAO inserting bracket matches in bulk; REPLACE overwrites rows whose key already exists,
 * returning each row ID.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE

@Dao
interface TournamentBracketMatchDao {

    @Insert(onConflict = REPLACE)
    fun insertMatches(matches: List<TournamentBracketMatchEntity>): List<Long>
}
