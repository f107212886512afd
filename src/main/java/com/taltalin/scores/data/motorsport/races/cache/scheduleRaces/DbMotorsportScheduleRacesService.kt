package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces

import com.taltalin.scores.database.AppDatabase
import ze.h_2
import ze.u_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbMotorsportScheduleRacesService @Inject constructor(private val db: AppDatabase) {

    /**
     * Deletes every cached schedule race in every category, not only one category.
     */
    fun removeRaces(): u_2<Boolean> = u_2
        .m { db.motorsportScheduleRaceDao().removeScheduleRaces() }
        .o { it > 0 }

    fun getRaces(category: Int): h_2<List<MotorsportScheduleRace>> = db.motorsportScheduleRaceDao().getRaces(category)

    /**
     * The DAO inserts with REPLACE, so a race whose id is already stored overwrites that row.
     */
    fun insertRace(race: MotorsportScheduleRaceEntity): h_2<Long> = db.motorsportScheduleRaceDao().insertScheduleRace(race)
}
