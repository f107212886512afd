/*
 * Gives reactive access to stored lineups: writes go through the DAO inside a Single, and reads
 * return the DAO's Maybe unchanged.
 */
package com.taltalin.scores.data.football.match.cache.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbLineupService @Inject constructor(private val db: AppDatabase) {

    // Emits true when every lineup row got a row id back
    fun insertLineup(lineups: List<LineupEntity>): Single<Boolean> {
        // fromCallable delays the blocking insert until subscription, so the subscriber's
        // scheduler picks the thread.
        return Single.fromCallable { db.lineupDao().insertLineup(lineups) }
            .map { v ->
                v.size == lineups.size
            }
    }

    fun getLineup(matchId: Long): Maybe<Lineup> {
        return db.lineupDao().getLineup(matchId)
    }
}
