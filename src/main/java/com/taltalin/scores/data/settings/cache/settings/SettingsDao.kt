/*
 * Room access to the settings table: an insert that skips existing ids, and a read that completes
 * empty when there is no row.
 */
package com.taltalin.scores.data.settings.cache.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSettings(settingsEntity: SettingsEntity): Long

    @Query(value = """
        SELECT * FROM settings_table
    """)
    fun getSettings(): Maybe<SettingsEntity>


}
