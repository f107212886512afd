/*
 * Wraps the schedule-race DAO from the app database in RxJava types for the rest of the data
 * layer. It offers three operations: clear all cached schedule races, read one category's races
 * with their related rows, and insert a single race row.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportScheduleRacesService @Inject constructor(private val db: AppDatabase) {

    /**
     * The delete runs only when the Single is subscribed; the deleted row count becomes true if at
     * least one row was removed, so an already empty table yields false.
     */
    fun removeRaces(): Single<Boolean> = Single
        .fromCallable { db.motorsportScheduleDao().removeScheduleRaces() }
        .map { it > 0 }

    fun getRaces(category: Int): Maybe<List<MotorsportScheduleRace>> = db.motorsportScheduleDao().getRaces(category)

    fun insertRace(race: MotorsportScheduleRaceEntity): Maybe<Long> = db.motorsportScheduleDao().insertScheduleRace(race)
}
