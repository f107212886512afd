/*
 * Holds one goal from the match JSON, decoded by Moshi, and lets it be written into and rebuilt
 * from an Android Parcel. Writing and reading must follow the same order: minute, type, scorer,
 * then assisting player. Each nested player's fields are written directly into the same parcel,
 * between its flag and the next field.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GoalResponse(
        @Json(name = "minute") val minute: Long?,
        @Json(name = "type") val type: Long?,
        @Json(name = "player") val player: PlayerResponse?,
        @Json(name = "assistedBy") val assistedBy: PlayerResponse?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minute)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(type)
        }
        if (player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player.writeToParcel(parcel, flags)
        }
        if (assistedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, minute 45, type null, a scorer and no assist produce 1, 45, 0, 1, the
            // scorer's fields, then 0.
            assistedBy.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalResponse> {
        override fun createFromParcel(parcel: Parcel): GoalResponse {
            // The two player checks are written differently but treat flags the same way: 0 gives
            // null and any other value reads a player. The arguments are evaluated left to right,
            // matching the order used by writeToParcel.
            return GoalResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else PlayerResponse.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) PlayerResponse.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<GoalResponse?> {
            return arrayOfNulls(size)
        }
    }

}
