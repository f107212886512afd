/*
 * Holds one player entry decoded by Moshi, each property filled from the JSON key named in its
 * Json annotation and left null when that key is absent. It also implements Parcelable by hand.
 * writeToParcel emits the five fields in declaration order, and Creator.createFromParcel reads
 * them back in exactly that order, because a Parcel carries no field names. Each nullable number
 * is preceded by an int flag: 0 means null and no value follows, and 1 means the value follows.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PlayerResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "role") val role: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "shirtNumber") val shirtNumber: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(name)
            writeString(role)
            // Example: position = null and shirtNumber = 7 write 0, 1, 7; the reader sees 0 and
            // yields null without reading further, then reads 1 and 7.
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position)
            }
            if (shirtNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shirtNumber)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlayerResponse> {
        override fun createFromParcel(parcel: Parcel): PlayerResponse {
            return PlayerResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlayerResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerResponse> = Creator()
    }

}
