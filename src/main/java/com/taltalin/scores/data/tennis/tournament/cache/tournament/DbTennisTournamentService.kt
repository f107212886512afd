/*
 * Runs the tournament upsert in an RxJava Single on subscription; the flag is true only when the
 * returned row count equals the input size.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournament

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTennisTournamentService @Inject constructor(private val db: AppDatabase) {

    fun upsertTournaments(tournaments: List<TennisTournamentEntity>): Single<Boolean> {
        return Single.fromCallable { db.tennisTournamentDao().upsert(tournaments) }
                .map { tournaments.size == it }
    }

}
