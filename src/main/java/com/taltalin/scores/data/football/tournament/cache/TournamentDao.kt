package com.taltalin.scores.data.football.tournament.cache

import ze.h_2
import ze.u_2

interface TournamentDao {

    /**
     * DbTournamentService expects one returned id per tournament in the list.
     */
    fun insertTournaments(tournament: ArrayList<TournamentEntity>): List<Long>

    fun updateTournament(tournamentEntity: TournamentEntity): Int

    fun getOriginalOrder(tournamentId: Long): u_2<Int>

    fun getTournaments(): h_2<List<TournamentEntity>>
}
