/*
 * Holds one card event from the match JSON, decoded by Moshi, and lets it be written into and
 * rebuilt from an Android Parcel. Both directions must keep the same field order: minute, type,
 * then player.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardResponse(
        @Json(name = "minute") val minute: Long?,
        @Json(name = "type") val type: Long?,
        @Json(name = "player") val player: PlayerResponse?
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
            // The player's fields are written straight into this parcel after its flag, so reading
            // depends on PlayerResponse.CREATOR consuming exactly those values.
            player.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardResponse> {
        override fun createFromParcel(parcel: Parcel): CardResponse {
            // Kotlin evaluates these arguments left to right, matching the write order. For
            // example, minute 12 with type and player null is stored as 1, 12, 0, 0. Any flag
            // other than 0 counts as present.
            return CardResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) PlayerResponse.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<CardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
