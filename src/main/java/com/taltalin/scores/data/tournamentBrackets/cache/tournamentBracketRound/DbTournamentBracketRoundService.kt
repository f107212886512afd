/*
 * Wraps the round DAO in Rx types. insertRounds runs the insert only when subscribed and reports
 * true only if the DAO returned one row id per input round. getRounds passes the DAO query through
 * unchanged.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTournamentBracketRoundService @Inject constructor(
    private val db: AppDatabase
) {
    fun insertRounds(rounds: List<TournamentBracketRoundEntity>): Single<Boolean> {
        return Single.fromCallable { db.tournamentBracketRoundDao().insertRounds(rounds) }
            .map {
                it.size == rounds.size
            }
    }

    fun getRounds(tournamentId: Long, sportName: String) =
        db.tournamentBracketRoundDao().getTournamentRounds(tournamentId, sportName)
}
