/*
 * Saves one match-stats row through Room inside a deferred RxJava Single.
 */
package com.taltalin.scores.data.football.match.cache.matchStats

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMatchStatsService @Inject constructor(
    private val db : AppDatabase
) {

    /**
     * Reports success when the returned row id is positive.
     */
    fun insertMatchStats(matchStats : MatchStatsEntity) : Single<Boolean> =
        Single.fromCallable { db.matchStatsDao().insertMatchStats(matchStats) }
                .map { it > 0 }
}
