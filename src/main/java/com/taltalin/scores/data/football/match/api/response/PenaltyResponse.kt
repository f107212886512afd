/*
 * Describes one penalty kick, whether it was scored and who took it, decoded from JSON by Moshi
 * with both values nullable. It is parceled as a presence flag followed by the value, first for
 * scored and then for player.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PenaltyResponse(
    @Json(name = "scored") val scored: Boolean?,
    @Json(name = "player") val player: PlayerResponse?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scored == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, so a present true writes 1 then 1, and a present
            // false writes 1 then 0.
            parcel.writeInt(if (scored) 1 else 0)
        }

        if (player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PenaltyResponse> {
        override fun createFromParcel(parcel: Parcel): PenaltyResponse {
            return PenaltyResponse(
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() != 0)
                    PlayerResponse.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<PenaltyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
