/*
 * Carries one match result decoded by Moshi, each property bound to the JSON key in its Json
 * annotation and null when the key is missing. Parcelable is implemented by hand. writeToParcel
 * writes id, kickOff, the two Int scores, both team names and both team ids in declaration order.
 * Creator.createFromParcel rebuilds the object by reading the same sequence. Nullable numbers are
 * guarded by an int flag (0 for null, 1 when a value follows), so reader and writer must agree
 * field by field.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ResultResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "kickoff") val kickOff: Long?,
    @Json(name = "scoreHome") val scoreHome: Int?,
    @Json(name = "scoreAway") val scoreAway: Int?,
    @Json(name = "teamHome") val teamHome: String?,
    @Json(name = "teamAway") val teamAway: String?,
    @Json(name = "teamHomeId") val teamHomeId: Long?,
    @Json(name = "teamAwayId") val teamAwayId: Long?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (kickOff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(kickOff)
            }
            // Scores are Int here, so they use writeInt after the flag. For example, 2 becomes 1,
            // 2, and the reader pairs them with readInt, not readLong.
            if (scoreHome == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(scoreHome)
            }
            if (scoreAway == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(scoreAway)
            }
            // Strings are written without a flag because writeString already encodes null.
            writeString(teamHome)
            writeString(teamAway)
            if (teamHomeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(teamHomeId)
            }
            if (teamAwayId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(teamAwayId)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResultResponse> {
        override fun createFromParcel(parcel: Parcel): ResultResponse {
            // Reads happen in constructor-argument order, which must match the write order above.
            // A mismatch would treat a flag as a value and corrupt the remaining fields.
            return ResultResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultResponse> = Creator()
    }

}
