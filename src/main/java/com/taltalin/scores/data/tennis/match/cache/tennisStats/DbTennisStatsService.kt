package com.taltalin.scores.data.tennis.match.cache.tennisStats

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbTennisStatsService @Inject constructor(private val db: AppDatabase){

    /**
     * True only when Room returned one row id per entity passed in; an empty list gives true.
     */
    fun insertStats(stats: List<TennisStatsEntity>): u_2<Boolean> {
        return u_2.m {
            db.tennisStatsDao.insertStats(stats)
        }
            .o { res -> res.count() == stats.size }
    }
}
