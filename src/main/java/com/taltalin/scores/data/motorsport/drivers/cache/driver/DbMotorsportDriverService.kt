package com.taltalin.scores.data.motorsport.drivers.cache.driver

import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import ze.h_2
import ze.u_2

@Singleton
class DbMotorsportDriverService @Inject constructor(
    private val db: AppDatabase
) {
    /**
     * True only when the DAO returns one row id per input driver. An empty list gives 0 == 0,
     * which is true.
     */
    fun insertDrivers(drivers: List<MotorsportDriverEntity>): u_2<Boolean> {
        return u_2
            .m { db.motorsportDriverDao.insertDrivers(drivers) }
            .o { it.size == drivers.size }
    }

    /**
     * False when no row matched the context and category, including when the table is empty.
     */
    fun removeDrivers(responseContext: Int, category: Int): u_2<Boolean> {
        return u_2
            .m { db.motorsportDriverDao.removeMotorsportDrivers(responseContext, category) }
            .o { it > 0 }
    }

    fun getDrivers(category: Int): h_2<List<DriverWithStanding>> {
        return db.motorsportDriverDao.getDriverStandings(category)
    }

    fun insertDriver(driver: MotorsportDriverEntity): u_2<Long> {
        return db.motorsportDriverDao.insertDriver(driver)
    }
}
