/*
 * Wraps the scores value of a coverage object so that Moshi can decode it and an Android Parcel
 * can carry it.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CoverageMetaDetaResponse(@Json(name = "scores") val scores: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so no presence flag is needed; createFromParcel reads the same
        // single string back, null included.
        parcel.writeString(scores)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverageMetaDetaResponse> {
        override fun createFromParcel(parcel: Parcel): CoverageMetaDetaResponse {
            return CoverageMetaDetaResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<CoverageMetaDetaResponse?> {
            return arrayOfNulls(size)
        }
    }


}
