/*
 * Room DAO that inserts previous-meeting rows in one call, ignoring rows whose id already exists,
 * and returns the row ids.
 */
package com.taltalin.scores.data.football.match.cache.previousMeetings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE

@Dao
interface PreviousMeetingsDao {

    @Insert(onConflict = IGNORE)
    fun insertPreviousMeetings(previousMeetings: List<PreviousMeetingEntity>): List<Long>
}
