package com.taltalin.scores.data.motorsport.races.cache.fastestLap

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportFastestLapService @Inject constructor(private val db: AppDatabase) {

    /**
     * Null skips the database, yielding Single.just(true); otherwise the DAO's returned Long must exceed
     * zero.
     */
    fun insertFastestLap(fastestLap: MotorsportFastestLapEntity?): Single<Boolean> {
        return if (fastestLap != null) {
            Single.fromCallable { db.motorsportFastestLapDao().insertFastestLap(fastestLap) }
                    .map { x -> x > 0 }
        } else Single.just(true)
    }
}
