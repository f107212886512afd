/*
 * Writes key stat rows to the Room database on demand and reports through a Single whether every
 * row was stored.
 */
package com.taltalin.scores.data.keySportStats

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbKeySportStatsService @Inject constructor(
        private val db: AppDatabase
) {

    fun insertKeySportStats(keySportStats: ArrayList<KeySportStatsEntity>): Single<Boolean> {
        // fromCallable defers the insert until subscription. The map yields true when Room returns
        // one row id per input entity, so an empty list gives 0 == 0, which is true.
        return Single.fromCallable { db.keySportStatsDao().insertKeySportStats(keySportStats) }
                .map { it.size == keySportStats.size }
    }
}
