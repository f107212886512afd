/*
 * Holds a team kit's style and colours from the match JSON and lets them travel through an Android
 * Parcel. Only the numeric style needs a presence flag; the four colour strings are written as
 * they are, because writeString handles null. The base and second colours are var, so they can be
 * reassigned after decoding, while the other fields cannot.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class KitResponse(
        @Json(name = "style") val style: Long?,
        @Json(name = "baseColour") var baseColour: String?,
        @Json(name = "secondColour") var secondColour: String?,
        @Json(name = "sleeveColour") val sleeveColour: String?,
        @Json(name = "numberColour") val numberColour: String?
) : Parcelable {

    // The style is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(style)
        }
        // The colour order here (base, second, sleeve, number) must match the order of the
        // readString calls in createFromParcel. Otherwise the colours come back in the wrong
        // fields.
        parcel.writeString(baseColour)
        parcel.writeString(secondColour)
        parcel.writeString(sleeveColour)
        parcel.writeString(numberColour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KitResponse> {
        override fun createFromParcel(parcel: Parcel): KitResponse {
            // The style is read first, using its flag. The next four reads fill baseColour,
            // secondColour, sleeveColour and numberColour in constructor order.
            return KitResponse(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<KitResponse?> {
            return arrayOfNulls(size)
        }
    }

}
