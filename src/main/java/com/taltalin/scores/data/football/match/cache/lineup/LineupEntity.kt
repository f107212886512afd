/*
 * Describes one player's slot in a match lineup as a Room row of the lineup table, and lets it
 * travel between Android components as a Parcelable. writeToParcel and Creator must stay in step:
 * each field is written and read in the same order, with an int flag ahead of the nullable
 * position and the booleans as 0 or 1 ints. createLineup builds the row id from the match and
 * player ids.
 */
package com.taltalin.scores.data.football.match.cache.lineup

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lineup")
data class LineupEntity(
        @PrimaryKey
        @NonNull
        val id: String,
        @ColumnInfo(name = "match_id")
        val matchId: Long,
        @ColumnInfo(name = "player_id")
        val playerId: Long,
        @ColumnInfo(name = "position")
        val position: Int?,
        @ColumnInfo(name = "is_home_lineup")
        val isHomeLineup: Boolean,
        @ColumnInfo(name = "is_bench")
        val isBench: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(matchId)
        parcel.writeLong(playerId)
        // 0 marks a missing position, 1 is followed by the value
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeInt(if (isHomeLineup) 1 else 0)
        parcel.writeInt(if (isBench) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupEntity> = Creator()

        fun createLineup(matchId: Long, playerId: Long, position: Int, isHomeLineup: Boolean, isBench: Boolean): LineupEntity {
            // Concatenates the two ids as text, e.g. matchId 12 and playerId 345 give id "12345".
            return LineupEntity("$matchId$playerId", matchId, playerId, position, isHomeLineup, isBench)
        }
    }

    class Creator : Parcelable.Creator<LineupEntity> {
        override fun createFromParcel(parcel: Parcel): LineupEntity {
            return LineupEntity(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LineupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
