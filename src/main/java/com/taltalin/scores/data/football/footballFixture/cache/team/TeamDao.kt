/*
 * Room DAO that bulk-inserts teams and overwrites any existing row that has the same team_id.
 */
package com.taltalin.scores.data.football.footballFixture.cache.team

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface TeamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeam(teamEntity: List<TeamEntity>): List<Long>
}
