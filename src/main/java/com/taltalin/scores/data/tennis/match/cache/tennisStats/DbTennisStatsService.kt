/*
 * Inserts a batch of tennis stat rows through Room and reports success as a boolean Single.
 */
package com.taltalin.scores.data.tennis.match.cache.tennisStats

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbTennisStatsService @Inject constructor(private val db: AppDatabase){

    /**
     * Runs only on subscription and emits true when one row id comes back per input entity.
     */
    fun insertStats(stats: List<TennisStatsEntity>): Single<Boolean> {
        return Single.fromCallable {
            db.tennisStatsDao().insertStats(stats)
        }
            .map { res -> res.count() == stats.size }
    }
}
