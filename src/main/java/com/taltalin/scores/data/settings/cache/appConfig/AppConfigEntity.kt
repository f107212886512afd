/*
 * Room entity holding the cached configuration; both factories fix the id at 1, so each write
 * replaces the single row the DAO reads.
 */
package com.taltalin.scores.data.settings.cache.appConfig

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.settings.api.config.response.AppConfigResponse

/**
 * Entity that encapsulates information regarding overall configuration of the client
 */
@Entity
data class AppConfigEntity(@PrimaryKey val id: Long,
                           val refresh_second: String?,
                           val refresh_minutes_before_start: String?) {

    /**
     * The factory functions here set the id themselves, so callers never choose one.
     */
    companion object {

        private fun convertToString(form: List<Int>?): String {
            val builder = StringBuilder()
            if (form != null && !form.isEmpty()) {
                for (i in form) {
                    builder.append(i)
                    builder.append("|")
                }
            }

            return builder.toString()
        }

        /**
         * Copies the two response fields unchanged as strings, with no parsing or validation.
         */
        fun createAppConfig(response: AppConfigResponse): AppConfigEntity {
            return AppConfigEntity(1,
                    response.refreshSecond ,
                    response.refreshMinutesBeforeStart)
        }

        /**
         * Fallback row with both refresh fields set to "0", also stored under id 1.
         */
        fun createDefaultAppConfig(): AppConfigEntity {
            return AppConfigEntity(1,
                    "0" ,
                    "0"
            )
        }
    }
}
