/*
 * Describes a past meeting between two teams as decoded by Moshi, with JSON keys taken from the
 * Json annotations, so "kickoff" fills kickOff. Its hand-written Parcelable support writes id,
 * kickOff, both scores, both team names and both team ids in that order. createFromParcel must
 * consume them in the same sequence. Every nullable Long is prefixed by an int marker, 0 for null
 * with nothing following and 1 for a Long that follows. Scores are Long here, while ResultResponse
 * holds them as Int.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PreviousMeetingResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "kickoff") val kickOff: Long?,
    @Json(name = "scoreHome") val scoreHome: Long?,
    @Json(name = "scoreAway") val scoreAway: Long?,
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
            // Example: scoreHome = 3 writes 1 then the Long 3; a null score writes only 0, so the
            // next field starts right after it.
            if (scoreHome == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(scoreHome)
            }
            if (scoreAway == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(scoreAway)
            }
            // Team names get no marker, because Parcel.writeString and readString carry null
            // themselves.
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

    class Creator : Parcelable.Creator<PreviousMeetingResponse> {
        override fun createFromParcel(parcel: Parcel): PreviousMeetingResponse {
            // Arguments are evaluated left to right, so each flag is read just before its value.
            // Reordering them would misread a flag as data and shift every later field.
            return PreviousMeetingResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * The framework uses this to size arrays, which start all null.
         */
        override fun newArray(size: Int): Array<PreviousMeetingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousMeetingResponse> = Creator()
    }

}
