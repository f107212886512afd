package com.taltalin.scores.data.football.match.cache.bettingMarketStats

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbBettingMarketStatsService @Inject constructor(private val db: AppDatabase) {

    /**
     * returns true if data has successfully been inserted, false otherwise
     */
    fun insertBettingMarketStats(bettingMarketStats: List<BettingMarketStatsEntity>): u_2<Boolean> {
        return u_2
            .m { db.bettingMarketStatsDao().insertBettingMarketStats(bettingMarketStats) }
            .o { rowIds -> rowIds.size == bettingMarketStats.size }
    }
}
