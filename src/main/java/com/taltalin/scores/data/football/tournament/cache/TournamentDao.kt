/*
 * Declares tournament persistence: inserts return per-row ids, updates return a changed-row count,
 * and reads return RxJava Single and Maybe streams.
 */
package com.taltalin.scores.data.football.tournament.cache

import io.reactivex.Maybe
import io.reactivex.Single

interface TournamentDao {

    fun insertTournaments(tournament: ArrayList<TournamentEntity>): List<Long>

    fun updateTournament(tournamentEntity: TournamentEntity): Int

    fun getOriginalOrder(tournamentId: Long): Single<Int>

    fun getTournaments(): Maybe<List<TournamentEntity>>
}
