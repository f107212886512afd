/*
 * Carries one bracket match's teams, scores, winner flag and start time, and flattens it to a
 * Parcel field by field so it can cross Android component boundaries.
 */
package com.taltalin.scores.ui.customListItem

import android.os.Parcel
import android.os.Parcelable

data class TournamentTreeListItem(
    val matchId: Long,
    val teamOneName: String,
    val teamTwoName: String,
    val scoreOne: Int,
    val scoreTwo: Int,
    val winnerFlag: Long,
    val matchStartTime: String,
    val matchStartDate: String
) : Parcelable {

    /**
     * Parcel data is positional, so the field order here must match the reads in createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(matchId)
        parcel.writeString(teamOneName)
        parcel.writeString(teamTwoName)
        parcel.writeInt(scoreOne)
        parcel.writeInt(scoreTwo)
        parcel.writeLong(winnerFlag)
        parcel.writeString(matchStartTime)
        parcel.writeString(matchStartDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator through the static CREATOR field that the companion name
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<TournamentTreeListItem> {
        override fun createFromParcel(parcel: Parcel): TournamentTreeListItem {
            // The non-null assertions throw if any string slot reads back null.
            return TournamentTreeListItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TournamentTreeListItem?> {
            return arrayOfNulls(size)
        }
    }
}
