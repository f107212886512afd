/*
 * Room table for cached schedule races, plus a factory that builds a row from an API response. The
 * factory fills most nullable response fields with defaults (empty string, 0 or false) and derives
 * the key and the localized country name.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.motorsport.races.api.response.MotorsportScheduleRaceResponse
import java.util.Locale

@Entity
class MotorsportScheduleRaceEntity(
        @PrimaryKey val id: String,
        val name: String?,
        val circuit: String?,
        val circuitMap: String?,
        val headerImage: String?,
        val country: String?,
        val countryName: String?,
        val eventTimestamp: Long?,
        val raceTimestamp: Long?,
        val displayDate: String?,
        val category: Int,
        val countryCode: String?,
        val cancelled: Boolean?,
        val raceStatus: Long?
) {
    companion object {
        fun createRaceEntity(raceId: Long, response: MotorsportScheduleRaceResponse): MotorsportScheduleRaceEntity {
            // Locale with an empty language and this country code makes displayCountry return the
            // country's name in the device's default language.
            val countryName: String = Locale("", response.countryCode).displayCountry ?: ""
            val displayDate: String = response.displayDate ?: ""
            return MotorsportScheduleRaceEntity(
                raceId.toString() + ":" + response.category,
                response.name ?: "",
                response.circuit ?: "",
                response.circuitMap ?: "",
                response.headerImage ?: "",
                response.country ?: "",
                countryName,
                response.eventTimestamp ?: 0,
                response.raceTimestamp ?: 0,
                displayDate,
                response.category ?: 0,
                response.countryCode,
                response.cancelled ?: false,
                response.raceStatus ?: 0
            )
        }
    }
}
