/*
 * Room access for storing tennis tournament rounds.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface TennisTournamentRoundDao {

    /**
     * REPLACE overwrites any row with the same fixtureId and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTournamentRound(tournamentRoundEntity: TennisTournamentRoundEntity): Long
}
