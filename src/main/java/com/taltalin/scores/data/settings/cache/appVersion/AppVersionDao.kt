/*
 * Room access to the stored app version row, read as a Maybe that completes empty when the table
 * has no row.
 */
package com.taltalin.scores.data.settings.cache.appVersion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe

@Dao
interface AppVersionDao {

    /**
     * Returns the new row id, or -1 when the id is already stored and the insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAppVersion(appVersionEntity: AppVersionEntity): Long


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAppVersion(appVersionEntity: AppVersionEntity): Int


    @Query(value = """
        SELECT * FROM app_version_table
    """)
    fun getAppVersion(): Maybe<AppVersionEntity>


}
