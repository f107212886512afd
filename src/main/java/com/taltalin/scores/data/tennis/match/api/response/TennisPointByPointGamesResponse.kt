/*
 * Holds one game of point-by-point data mapped from JSON by Moshi, and makes it Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: gameNumber,
 * then points, then serveId. Each field is a presence flag followed by its value, so changing the
 * order in only one of them shifts every later read. Each point is written and read inline by
 * TennisPointsResponse's own parcel code.
 */
package com.taltalin.scores.data.tennis.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TennisPointByPointGamesResponse(
    @Json(name = "gameNumber")
    val gameNumber: Int?,
    @Json(name = "points")
    val points: List<TennisPointsResponse>?,
    @Json(name = "serveId")
    val serveId: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisPointByPointGamesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TennisPointByPointGamesResponse> {
        override fun createFromParcel(parcel: Parcel): TennisPointByPointGamesResponse {
            // Each nullable value is preceded by a 0/1 presence flag
            return TennisPointByPointGamesResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is written ahead of the items so that this loop knows how many
                    // nested point blocks to read.
                    val size = parcel.readInt()
                    val list = ArrayList<TennisPointsResponse>(size)
                    repeat(size) {
                        list.add(TennisPointsResponse.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TennisPointByPointGamesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: gameNumber 3, two points and serveId null write 1, 3, 1, 2, then both point
        // blocks, then 0.
        if (gameNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gameNumber)
        }
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points.size)
            points.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (serveId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serveId)
        }
    }
}
