/*
 * Room DAO for the configuration table, which the code treats as holding one row under id 1.
 */
package com.taltalin.scores.data.settings.cache.appConfig

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe

@Dao
interface AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppConfig(appConfigEntity: AppConfigEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAppConfig(appConfigEntity: AppConfigEntity): Int

    /**
     * Completes empty, without error, when no row with id 1 exists yet.
     */
    @Query("SELECT * FROM AppConfigEntity WHERE id=1")
    fun getAppConfig() : Maybe<AppConfigEntity>

}
