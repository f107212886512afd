/*
 * Defines the Room row that caches app version data, built either as a default or from a server
 * response, with the blocked version codes flattened into one string column. Both factories fix
 * the id at 1, so the table holds a single row that every later write targets.
 */
package com.taltalin.scores.data.settings.cache.appVersion

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.settings.api.response.AppVersionResponse

@Entity(tableName = "app_version_table")
data class AppVersionEntity(
        @PrimaryKey
        val id: Long,
        val currentVersionCode: Int?,
        val blockedVersions: String?,
        var hasSeenUpdate : Boolean,
        val downloadUrl: String,
        var timestamp: Long
) {
    companion object {
        /**
         * Default used before any response is cached: no current version code, no blocked
         * versions, and the update not yet seen.
         */
        fun createDefaultAppVersion(): AppVersionEntity = AppVersionEntity(
                id = 1L,
                currentVersionCode = null,
                blockedVersions = "",
                hasSeenUpdate = false,
                downloadUrl = "",
                timestamp = System.currentTimeMillis()
        )

        fun createAppVersion(response: AppVersionResponse, hasSeenUpdate: Boolean, timestamp: Long): AppVersionEntity {
            return AppVersionEntity(
                    id = 1L,
                    currentVersionCode = response.currentVersionCode,
                    blockedVersions = convertToString(response.blockedVersionCodes),
                    hasSeenUpdate = hasSeenUpdate,
                    downloadUrl = response.downloadUrl,
                    timestamp = timestamp
            )
        }

        // Joins the version codes into a "|"-terminated list, e.g. "12|15|"
        private fun convertToString(form: List<Int>?): String {
            return StringBuilder().run {
                // A null or empty list yields an empty string, the same value the default entity
                // stores for blockedVersions.
                if (form?.isNotEmpty() == true) {
                    form.forEach {
                        append(it)
                        append("|")
                    }
                }
                toString()
            }
        }
    }
}
