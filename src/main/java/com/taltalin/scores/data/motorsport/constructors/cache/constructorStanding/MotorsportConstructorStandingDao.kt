/*
 * Declares the Room data access interface used to write constructor standing rows.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import io.reactivex.Maybe

@Dao
interface MotorsportConstructorStandingDao {

    /**
     * REPLACE overwrites any row with the same primary key, and the Maybe emits the inserted row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConstructorStandings(constructorStandings: MotorsportConstructorStandingEntity): Maybe<Long>
}
