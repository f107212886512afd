/*
 * Room DAO that inserts a list of penalties, replacing rows whose primary key already exists.
 */
package com.taltalin.scores.data.football.match.cache.penalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface PenaltyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPenalties(penalties: List<PenaltyEntity>) : List<Long>
}
