/*
 * Writes one podium entity through the database's podium DAO, emitting true when the DAO's
 * returned Long is above zero.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportPodiumService @Inject constructor(private val db: AppDatabase) {

    fun insertPodium(podium: MotorsportPodiumEntity): Single<Boolean> {
        // The DAO call runs only on subscription.
        return Single.fromCallable { db.motorsportPodiumDao().insertPodiums(podium) }
                .map { x -> x > 0 }
    }
}
