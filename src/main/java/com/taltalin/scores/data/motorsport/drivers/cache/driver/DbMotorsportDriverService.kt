/*
 * Wraps the driver DAO in RxJava types; the blocking batch insert and delete sit inside
 * fromCallable, so they run only when the Single is subscribed.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbMotorsportDriverService @Inject constructor(
    private val db: AppDatabase
) {
    /**
     * True only when Room returns one row id per entity, so an empty list also yields true.
     */
    fun insertDrivers(drivers: List<MotorsportDriverEntity>): Single<Boolean> {
        return Single
            .fromCallable { db.motorsportDriverDao().insertDrivers(drivers) }
            .map { it.size == drivers.size }
    }

    /**
     * True when at least one row matching both context and category was deleted.
     */
    fun removeDrivers(responseContext: Int, category: Int): Single<Boolean> {
        return Single
            .fromCallable { db.motorsportDriverDao().removeMotorsportDrivers(responseContext, category) }
            .map { it > 0 }
    }

    fun getDrivers(category: Int): Maybe<List<DriverWithStanding>> {
        return db.motorsportDriverDao().getDriverStandings(category)
    }

    fun insertDriver(driver: MotorsportDriverEntity): Single<Long> {
        return db.motorsportDriverDao().insertDriver(driver)
    }
}
