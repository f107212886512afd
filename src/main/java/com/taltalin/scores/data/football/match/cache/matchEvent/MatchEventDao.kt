/*
 * Room DAO for bulk-writing match events, where a row with an existing id is replaced.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface MatchEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMatchEvents(matchEvents: List<MatchEventEntity>) : List<Long>
}
