/*
 * Maps a tennis venue API response into a row of the tennis_venues Room table and lets it travel
 * in Android Parcels. createTennisVenue fills in defaults for missing data before the row is
 * stored. CREATOR and writeToParcel must keep the same field order.
 */
package com.taltalin.scores.data.tennis.match.cache.venue

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tennis.match.api.response.TennisVenueResponse

@Entity(
    tableName = "tennis_venues",
    indices = [Index(value = ["name"]), Index(value = ["country_code"])]
)
/**
 * Text columns are nullable, so a Parcel read can yield nulls, although createTennisVenue never
 * stores null text.
 */
data class TennisVenueEntity(
    @PrimaryKey
    @ColumnInfo(name = "venue_id") val venueId: Long,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "country_code") val countryCode: String?,
    @ColumnInfo(name = "country") val country: String?,
    @ColumnInfo(name = "city") val city: String?
) : Parcelable {
    companion object {
        /**
         * A null response gives venue id 0 and empty strings, and each missing field falls back
         * the same way on its own.
         */
        fun createTennisVenue(venueResponse: TennisVenueResponse?): TennisVenueEntity {
            return TennisVenueEntity(
                venueResponse?.id ?: 0L,
                venueResponse?.name ?: "",
                venueResponse?.countryCode ?: "",
                venueResponse?.country ?: "",
                venueResponse?.city ?: ""
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TennisVenueEntity> = object : Parcelable.Creator<TennisVenueEntity> {
            // Reads in writeToParcel's order: venue id first, then name, country code, country and
            // city.
            override fun createFromParcel(parcel: Parcel): TennisVenueEntity {
                return TennisVenueEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TennisVenueEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(venueId)
            writeString(name)
            writeString(countryCode)
            writeString(country)
            writeString(city)
        }
    }

}
