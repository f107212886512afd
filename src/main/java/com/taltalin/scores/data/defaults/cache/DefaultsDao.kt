/*
 * Room data access for the defaults table: an insert overwrites any row with the same primary key,
 * and a read returns at most one row.
 */
package com.taltalin.scores.data.defaults.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface DefaultsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDefaults(defaults: DefaultsEntity): Long

    @Query("select * from DefaultsEntity limit 1")
    fun getDefaults(): Maybe<DefaultsEntity>
}
