/*
 * Room access to the Tournaments table; upsert combines an insert that skips existing ids with an
 * update.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournament

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface TennisTournamentDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTournaments(tournaments: List<TennisTournamentEntity>): List<Long>

    @Update
    @JvmSuppressWildcards
    fun updateTournaments(tournaments: List<TennisTournamentEntity>): Int

    fun upsert(tournaments: List<TennisTournamentEntity>): Int {
        val inserted = insertTournaments(tournaments)
        // Runs on every row, new ones included: two new rows count 2 + 2 = 4, two existing ones 0
        // + 2.
        val updated = updateTournaments(tournaments)
        return inserted.count { it != -1L } + updated
    }

}
