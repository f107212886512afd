package com.taltalin.scores.data.motorsport.races.cache.fastestLap

import com.taltalin.scores.database.AppDatabase
import ze.u_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportFastestLapService @Inject constructor(private val db: AppDatabase) {

    /**
     * Null skips the database, yielding u_2.n(true); otherwise the DAO's returned Long must exceed
     * zero.
     */
    fun insertFastestLap(fastestLap: MotorsportFastestLapEntity?): u_2<Boolean> {
        return if (fastestLap != null) {
            u_2.m { db.getMotorsportFastestLapDao().insertFastestLap(fastestLap) }
                    .o { x -> x > 0 }
        } else u_2.n(true)
    }
}
