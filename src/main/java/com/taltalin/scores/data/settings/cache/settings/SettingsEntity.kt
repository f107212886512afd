/*
 * Room row storing a single hasSeenSetup flag; the id defaults to 1 and getDefault starts the flag
 * at false, so one settings row is kept.
 */
package com.taltalin.scores.data.settings.cache.settings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings_table")
data class SettingsEntity(

        @PrimaryKey
        val id: Long = 1L,
        var hasSeenSetup : Boolean
) {
    companion object {
        fun getDefault(): SettingsEntity {
            return SettingsEntity(
                    id = 1L,
                    hasSeenSetup = false
            )
        }
    }
}
