/*
 * Bulk-inserts penalty rows through Room inside a deferred RxJava Single.
 */
package com.taltalin.scores.data.football.match.cache.penalty

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbPenaltyService @Inject constructor(
    private val db : AppDatabase
) {

    /**
     * True when one row id comes back per penalty, so empty input also gives true.
     */
    fun insertPenalties(penalties : List<PenaltyEntity>) : Single<Boolean> =
        Single.fromCallable { db.penaltyDao().insertPenalties(penalties) }
                .map { it.size == penalties.size }
}
