/*
 * Runs the betting market stats insert as an RxJava Single and turns the returned row ids into a
 * success flag.
 */
package com.taltalin.scores.data.football.match.cache.bettingMarketStats

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbBettingMarketStatsService @Inject constructor(private val db: AppDatabase) {

    /**
     * returns true if data has successfully been inserted, false otherwise
     */
    fun insertBettingMarketStats(bettingMarketStats: List<BettingMarketStatsEntity>): Single<Boolean> {
        // fromCallable delays the insert until subscription, and any database exception is
        // delivered as onError. Success means one row id came back for each entity passed in.
        return Single
            .fromCallable { db.bettingMarketStatsDao().insertBettingMarketStats(bettingMarketStats) }
            .map { rowIds -> rowIds.size == bettingMarketStats.size }
    }
}
