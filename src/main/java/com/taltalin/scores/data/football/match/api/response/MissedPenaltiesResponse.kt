/*
 * Records a missed penalty as a required player and an optional minute, mapped from JSON by Moshi
 * and carried between Android components as a Parcelable. The player is written first with no
 * presence flag and is read back first. The minute follows behind a 0/1 flag.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MissedPenaltiesResponse(
    @Json(name = "player") val playerResponse: PlayerResponse,
    @Json(name = "minute") val minute: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no null check because playerResponse is non-nullable, so createFromParcel
        // parses a PlayerResponse unconditionally before reading the minute flag.
        playerResponse.writeToParcel(parcel, flags)
        if (minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minute)
        }
    }

    companion object CREATOR : Parcelable.Creator<MissedPenaltiesResponse> {
        override fun createFromParcel(parcel: Parcel): MissedPenaltiesResponse {
            return MissedPenaltiesResponse(PlayerResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MissedPenaltiesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
