/*
 * Holds one point of point-by-point data, mapped by Moshi from the JSON keys i, h, a and serveId,
 * and makes it Parcelable. writeToParcel and createFromParcel handle the four fields in the same
 * order. Each field is a presence flag followed by its value, so one point takes between four and
 * eight ints. TennisPointByPointGamesResponse writes and reads these blocks back to back.
 */
package com.taltalin.scores.data.tennis.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TennisPointsResponse(
    @Json(name = "i")
    val index: Int?,
    @Json(name = "h")
    val home: Int?,
    @Json(name = "a")
    val away: Int?,
    @Json(name = "serveId")
    val serveId: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: index 5, home 2, away null and serveId 1 write 1, 5, 1, 2, 0, 1, 1.
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        if (home == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(home)
        }
        if (away == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(away)
        }
        if (serveId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serveId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisPointsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TennisPointsResponse> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in the same order
         * as the writes.
         */
        override fun createFromParcel(parcel: Parcel): TennisPointsResponse {
            // Each nullable value is preceded by a 0/1 presence flag
            return TennisPointsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TennisPointsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
