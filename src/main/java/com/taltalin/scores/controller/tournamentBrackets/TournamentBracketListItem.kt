/*
 * Sends a named bracket and its matches through an Android Parcel as name, match count, then the
 * matches, and reads them back in that same order.
 */
package com.taltalin.scores.controller.tournamentBrackets

import android.os.Parcel
import android.os.Parcelable

import com.taltalin.scores.ui.customListItem.TournamentTreeListItem

data class TournamentBracketListItem(val bracketName: String, val bracketMatches: ArrayList<TournamentTreeListItem>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentBracketListItem> = TournamentBracketListItemCreator()
    }

    class TournamentBracketListItemCreator : Parcelable.Creator<TournamentBracketListItem> {
        override fun createFromParcel(parcel: Parcel): TournamentBracketListItem {
            // The !! throws if the string read at this position is null.
            val bracketName = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<TournamentTreeListItem>(size)
            // For a size of 0 the range 0..-1 is empty, giving an empty list.
            for (i in 0..(size - 1)) {
                list.add(TournamentTreeListItem.CREATOR.createFromParcel(parcel))
            }
            return TournamentBracketListItem(bracketName, list)
        }

        override fun newArray(size: Int): Array<TournamentBracketListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bracketName)
        // The count must come before the matches so createFromParcel knows how many to read.
        parcel.writeInt(bracketMatches.size)
        for (x in bracketMatches) {
            x.writeToParcel(parcel, flags)
        }
    }
}
