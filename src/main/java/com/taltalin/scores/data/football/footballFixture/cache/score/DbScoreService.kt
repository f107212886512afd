package com.taltalin.scores.data.football.footballFixture.cache.score

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.u_2

@Singleton
class DbScoreService @Inject constructor(private val db: AppDatabase) {

    /**
     * True when the insert returns one row id per score passed in.
     */
    fun insertScores(scores: List<ScoreEntity>): u_2<Boolean> {
        return u_2.m<List<Long>> { db.scoreDao.insertScores(scores) }
            .o { list -> list.size == scores.size }
    }

    /**
     * True only when at least one expired row was deleted, so an empty or fresh table gives false.
     */
    fun removeOutOfDateScore(): u_2<Boolean> {
        return u_2
            .m { db.scoreDao.removeOutOfDateScores(System.currentTimeMillis()) }
            .o { integer -> integer > 0 }
    }

}
