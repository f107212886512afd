/*
 * Wraps the match DAO's bulk insert in a deferred Single that reports whether Room returned one
 * row ID per entity.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTournamentBracketMatchService @Inject constructor(private val db: AppDatabase) {

    fun insertMatches(matches: List<TournamentBracketMatchEntity>): Single<Boolean> {
        // fromCallable defers the database write until subscription.
        return Single.fromCallable { db.tournamentBracketMatchDao().insertMatches(matches) }
            .map { it.size == matches.size }
    }

}
