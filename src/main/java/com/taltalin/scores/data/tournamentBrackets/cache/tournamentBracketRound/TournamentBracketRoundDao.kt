/*
 * Room DAO for rounds: an insert overwrites any row with the same id, and the read returns one
 * tournament's rounds for a sport in ascending order, each with its matches attached.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
interface TournamentBracketRoundDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRounds(rounds: List<TournamentBracketRoundEntity>): List<Long>

    @Transaction
    @Query("SELECT * FROM tournament_bracket_round WHERE tournament_id = :tournamentId AND sport_name = :sportName ORDER BY `order`")
    fun getTournamentRounds(
        tournamentId: Long,
        sportName: String
    ): Maybe<List<TournamentBracketInfo>>
}
