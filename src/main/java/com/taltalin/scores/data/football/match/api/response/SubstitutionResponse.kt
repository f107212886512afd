/*
 * Records a substitution, meaning its minute and the players coming in and going out, parsed from
 * JSON and made Parcelable. writeToParcel and Creator.createFromParcel must mirror each other
 * field by field, because each nullable field sits behind an int flag that the reader checks
 * before reading the value.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubstitutionResponse(
    @Json(name = "minute") val minute: Long?,
    @Json(name = "playerIn") val playerIn: PlayerResponse?,
    @Json(name = "playerOut") val playerOut: PlayerResponse?
) : Parcelable {

    // Each nullable field is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minute)
        }
        if (playerIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The player is written inline rather than through writeParcelable, so the reader must
            // call PlayerResponse.CREATOR directly at this same position.
            playerIn.writeToParcel(parcel, flags)
        }
        if (playerOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerOut.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubstitutionResponse> {
        override fun createFromParcel(parcel: Parcel): SubstitutionResponse {
            // Kotlin evaluates the arguments left to right, matching the write order. For example,
            // flags 1, 0, 1 read a long minute, leave playerIn null, then read playerOut.
            return SubstitutionResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else PlayerResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PlayerResponse.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SubstitutionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubstitutionResponse> = Creator()
    }
}
