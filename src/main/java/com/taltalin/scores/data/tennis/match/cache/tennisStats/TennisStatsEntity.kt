/*
 * Turns per-fixture tennis statistics from API responses into rows of the tennis_stats Room table
 * and lets them travel in Android Parcels. createStats builds rows keyed by fixture and stat type.
 * CREATOR and writeToParcel must keep the same field order, or parcelled rows come back with
 * swapped values.
 */
package com.taltalin.scores.data.tennis.match.cache.tennisStats

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tennis.match.api.response.TennisStatsResponse

@Entity(
    tableName = "tennis_stats",
    indices = [Index(value = ["stat_id"]), Index(value = ["fixture_id"])]
)
/**
 * Rows built by createStats get their id from fixture id and stat type, so a re-insert of the same
 * stat replaces the stored row.
 */
data class TennisStatsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "fixture_id") val fixtureId: Long,
    @ColumnInfo(name = "stat_id") val statId: Int,
    @ColumnInfo(name = "home_value") val homeValue: Int,
    @ColumnInfo(name = "away_value") val awayValue: Int
) : Parcelable {
    companion object {
        fun createStats(fixtureId: Long, tennisStatsResponse: List<TennisStatsResponse>?): List<TennisStatsEntity> {
            val list = mutableListOf<TennisStatsEntity>()

            tennisStatsResponse?.forEach {
                // For example, fixture 42 with type 7 gives the id "42:7".
                val id = "$fixtureId:${it.type}"
                // Stats that are zero on both sides are skipped, so a null or all-zero response
                // yields an empty list.
                if (it.home == 0 && it.away == 0) return@forEach
                list.add(TennisStatsEntity(id, fixtureId, it.type, it.home, it.away))
            }
            return list
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TennisStatsEntity> = object : Parcelable.Creator<TennisStatsEntity> {
            // Reads in the exact order writeToParcel writes: id, fixture id, stat type, home
            // value, away value.
            override fun createFromParcel(parcel: Parcel): TennisStatsEntity {
                return TennisStatsEntity(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TennisStatsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeLong(fixtureId)
            writeInt(statId)
            writeInt(homeValue)
            writeInt(awayValue)
        }
    }

}
