/*
 * Inserts a tennis tournament round through Room, deferring the write until the returned Single is
 * subscribed.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject

class DbTennisTournamentRoundService @Inject constructor(private val db: AppDatabase) {

    /**
     * Any row id above zero maps to true.
     */
    fun insertTennisTournamnetRound(tournamentRound: TennisTournamentRoundEntity): Single<Boolean> =
            Single.fromCallable { db.tennisTournamentRoundDao().insertTournamentRound(tournamentRound) }.map { it > 0L }
}
