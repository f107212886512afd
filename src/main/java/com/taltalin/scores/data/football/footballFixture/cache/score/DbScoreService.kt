/*
 * Wraps the score DAO calls in RxJava Singles, so the insert and the expiry delete run only on
 * subscription. Each Single emits a Boolean instead of the raw row ids or row count.
 */
package com.taltalin.scores.data.football.footballFixture.cache.score

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single

@Singleton
class DbScoreService @Inject constructor(private val db: AppDatabase) {

    /**
     * Emits true when the DAO returns exactly one row id for each score passed in.
     */
    fun insertScores(scores: List<ScoreEntity>): Single<Boolean> {
        return Single.fromCallable<List<Long>> { db.scoreDao().insertScores(scores) }
            .map { list -> list.size == scores.size }
    }

    /**
     * Deletes the rows whose expiry time is earlier than the current time, and emits true only if
     * at least one row was removed.
     */
    fun removeOutOfDateScore(): Single<Boolean> {
        return Single
            .fromCallable { db.scoreDao().removeOutOfDateScores(System.currentTimeMillis()) }
            .map { integer -> integer > 0 }
    }

}
