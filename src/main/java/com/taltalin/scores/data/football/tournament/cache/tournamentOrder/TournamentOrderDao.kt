/*
 * Room DAO over tournament_order: a bulk insert that replaces, a single-row order update and a
 * pinned lookup.
 */
package com.taltalin.scores.data.football.tournament.cache.tournamentOrder

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface TournamentOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderedTournaments(orderedTournaments: List<TournamentOrderEntity>): List<Long>

    /**
     * tournament_id is the primary key, so at most one row changes.
     */
    @Query("Update tournament_order Set tnt_order=:order where tournament_id=:tournamentId")
    fun updateOrder(order: Int, tournamentId: Long): Int

    /**
     * 2147483647 is Int.MAX_VALUE, the order given to tournaments that have none, so only rows
     * with an explicit order qualify, lowest order first.
     */
    @Query("Select * from tournament_order where tnt_order != 2147483647 Order By tnt_order ASC limit 2")
    fun getPinnedTournament(): Maybe<TournamentOrderEntity>
}
