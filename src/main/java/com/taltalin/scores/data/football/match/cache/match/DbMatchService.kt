/*
 * Gives reactive access to stored matches: an insert deferred in a Single that reports success,
 * and a read that passes the DAO's Maybe through.
 */
package com.taltalin.scores.data.football.match.cache.match

import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbMatchService @Inject constructor(private val db: AppDatabase) {

    // Emits true when the insert returned a valid row id
    fun insertMatch(matchEntity: MatchEntity): Single<Boolean> {
        // Nothing touches the database until the Single is subscribed.
        return Single.fromCallable { db.matchDao().insertMatch(matchEntity) }
            .map { v ->
                v > 0
            }
    }

    fun getMatch(matchId: Long): Maybe<Match> {
        return db.matchDao().getMatch(matchId)
    }
}
