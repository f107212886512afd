/*
 * Room DAO that bulk-inserts player rows, skipping rows whose primary key already exists, and
 * returns the row ids.
 */
package com.taltalin.scores.data.football.match.cache.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface PlayerDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPlayer(players: List<PlayerEntity>): List<Long>
}
