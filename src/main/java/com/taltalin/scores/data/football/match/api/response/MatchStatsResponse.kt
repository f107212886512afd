/*
 * Holds one team's match statistics as read from JSON and carries them across a Parcel. Each @Json
 * name gives the JSON key for a field, so goalKeeperSaves comes from "goalkeeperSaves". Every
 * statistic is a nullable Int. writeToParcel and the CREATOR companion encode and decode the ten
 * values in one fixed order, and the presence flags keep null distinct from zero.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MatchStatsResponse(
        @Json(name = "possession") val possession: Int?,
        @Json(name = "shotsOnGoal") val shotsOnGoal: Int?,
        @Json(name = "shotsOffGoal") val shotsOffGoal: Int?,
        @Json(name = "freeKicks") val freeKicks: Int?,
        @Json(name = "cornerKicks") val cornerKicks: Int?,
        @Json(name = "offsides") val offsides: Int?,
        @Json(name = "throwIns") val throwIns: Int?,
        @Json(name = "goalkeeperSaves") val goalKeeperSaves: Int?,
        @Json(name = "goalKicks") val goalKicks: Int?,
        @Json(name = "fouls") val fouls: Int?
) : Parcelable {

    // Every value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list order is the wire order. A value added here must be added at the same index in
        // createFromParcel, and the count of 10 there must change too.
        listOf(possession, shotsOnGoal, shotsOffGoal, freeKicks, cornerKicks, offsides, throwIns,
                goalKeeperSaves, goalKicks, fouls).forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, possession 55 is written as 1 then 55, while a null fouls value is
                // written as a single 0.
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchStatsResponse> {
        override fun createFromParcel(parcel: Parcel): MatchStatsResponse {
            // The order must match writeToParcel.
            val values = List(10) { if (parcel.readInt() == 0) null else parcel.readInt() }
            return MatchStatsResponse(values[0], values[1], values[2], values[3], values[4],
                    values[5], values[6], values[7], values[8], values[9])
        }

        /**
         * Gives an array of the requested size, filled with null entries.
         */
        override fun newArray(size: Int): Array<MatchStatsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
