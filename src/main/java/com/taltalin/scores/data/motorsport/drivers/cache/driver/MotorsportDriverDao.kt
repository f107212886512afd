/*
 * Room DAO for motorsport_drivers: reads one category's drivers with related rows, inserts one or
 * many, and deletes by context and category.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface MotorsportDriverDao {

    @Transaction
    @Query("SELECT * FROM motorsport_drivers WHERE (category = :category) ORDER BY id DESC")
    fun getDriverStandings(category: Int): Maybe<List<DriverWithStanding>>

    /**
     * On conflict the row is left unchanged and Room returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDriver(driver: MotorsportDriverEntity): Single<Long>

    /**
     * Rows with an existing id are overwritten, and one row id is returned per input.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrivers(motorsportConstructorStandingDriver: List<MotorsportDriverEntity>): List<Long>

    @Query("DELETE FROM motorsport_drivers WHERE (context = :context AND category = :category)")
    fun removeMotorsportDrivers(context: Int, category: Int): Int

}
