/*
 * Wraps the Room insert of one driver standing in a Single that runs the insert when subscribed
 * and emits true when the returned row id is positive.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driverStanding

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbDriverStandingService @Inject constructor(private val db: AppDatabase) {

    fun insertStanding(standing: MotorsportDriverStandingEntity): Single<Boolean> {
        return Single.fromCallable { db.motorsportDriverStandingDao().insertDriverStandings(standing) }
            .map { it > 0 }
    }
}
