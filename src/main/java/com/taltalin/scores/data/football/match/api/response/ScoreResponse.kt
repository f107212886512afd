/*
 * Carries a score's type and value as nullable strings from JSON, and implements Parcelable so an
 * instance can be written to a Parcel and rebuilt from it.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ScoreResponse(
    @Json(name = "type") val type: String?,
    @Json(name = "value") val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Creator reads type then value in this same order; no presence flags are needed because
        // writeString accepts null.
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScoreResponse> {
        override fun createFromParcel(parcel: Parcel): ScoreResponse {
            return ScoreResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ScoreResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreResponse> = Creator()
    }
}
