/*
 * Room row for one key statistic value of one fixture. The same class also travels through Parcel.
 * Its factories build the composite primary key from the fixture id and the stat id, so writing
 * the same stat twice for a fixture overwrites the earlier row.
 */
package com.taltalin.scores.data.keySportStats

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.basketball.match.api.response.KeyMatchStatsResponse

@Entity(tableName = "key_sport_stats")
class KeySportStatsEntity(
        @PrimaryKey
        val customId: String,

        val keyStatId: Long,

        val fixtureId: Long,

        val value: String

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KeySportStatsEntity> = object : Parcelable.Creator<KeySportStatsEntity> {

            // Fields must be read in the exact order writeToParcel writes them: string, long,
            // long, string. The !! throws if either string comes back null.
            override fun createFromParcel(source: Parcel): KeySportStatsEntity =
                    KeySportStatsEntity(
                            source.readString()!!,
                            source.readLong(),
                            source.readLong(),
                            source.readString()!!
                    )

            override fun newArray(size: Int): Array<KeySportStatsEntity?> = arrayOfNulls(size)
        }

        /**
         * Builds one entity per response entry, all under the given fixture. An empty response
         * gives an empty list.
         */
        fun createKeyMatchStats(response: List<KeyMatchStatsResponse>,
                                fixtureId: Long): ArrayList<KeySportStatsEntity> {

            val teamIds = java.util.ArrayList<KeySportStatsEntity>()
            for (res in response)
                teamIds.add(KeySportStatsEntity(
                        "$fixtureId:${res.id}", res.id, fixtureId, res.value))
            return teamIds
        }

        fun createKeyStat(keyStatId: Long,fixtureId: Long, value: String) =
                KeySportStatsEntity("$fixtureId:$keyStatId", keyStatId,fixtureId, value)

    }

    override fun describeContents(): Int = 0

    /**
     * The write order here is the contract that createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(customId)
        writeLong(keyStatId)
        writeLong(fixtureId)
        writeString(value)
    }
}
