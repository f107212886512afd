/*
 * Holds one set of point-by-point data, with its games, mapped from JSON by Moshi and made
 * Parcelable. Fields go to the parcel as setNumber and then games, each as a 0/1 presence flag
 * plus its value, and createFromParcel reads them back in that order. Each game is handled by
 * TennisPointByPointGamesResponse, which in turn nests its points, so writing one set writes the
 * whole tree.
 */
package com.taltalin.scores.data.tennis.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TennisPointByPointResponse(
    @Json(name = "setNumber")
    val setNumber: Int?,
    @Json(name = "games")
    val games: List<TennisPointByPointGamesResponse>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisPointByPointResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TennisPointByPointResponse> {
        override fun createFromParcel(parcel: Parcel): TennisPointByPointResponse {
            // Each nullable value is preceded by a 0/1 presence flag
            return TennisPointByPointResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Games are read back to back, so each game's reader must consume exactly what
                    // its writer wrote.
                    val size = parcel.readInt()
                    val list = ArrayList<TennisPointByPointGamesResponse>(size)
                    repeat(size) {
                        list.add(TennisPointByPointGamesResponse.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<TennisPointByPointResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: setNumber null with an empty games list writes 0, 1, 0.
        if (setNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(setNumber)
        }
        if (games == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(games.size)
            games.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
