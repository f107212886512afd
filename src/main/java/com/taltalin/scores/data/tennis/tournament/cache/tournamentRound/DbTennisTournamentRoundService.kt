package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound

import com.taltalin.scores.database.AppDatabase
import ze.u_2
import javax.inject.Inject

class DbTennisTournamentRoundService @Inject constructor(private val db: AppDatabase) {

    /**
     * The Boolean is true only when the DAO returns a row id above 0.
     */
    fun insertTennisTournamnetRound(tournamentRound: TennisTournamentRoundEntity): u_2<Boolean> =
            u_2.m { db.tennisTournamentRoundDao().insertTournamentRound(tournamentRound) }.o { it > 0L }
}
