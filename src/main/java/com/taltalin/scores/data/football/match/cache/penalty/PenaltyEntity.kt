/*
 * Room row and Parcelable form of one penalty attempt, built from API responses for one side of a
 * match. The parcel writer and Creator must keep the same five-field order.
 */
package com.taltalin.scores.data.football.match.cache.penalty

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.PenaltyResponse

@Entity(tableName = "penalties")
data class PenaltyEntity(
    @PrimaryKey(autoGenerate = true) val id : Long,
    val matchId : Long,
    val scored: Boolean,
    val playerId : Long,
    val isHome : Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(matchId)
        parcel.writeInt(if (scored) 1 else 0)
        parcel.writeLong(playerId)
        parcel.writeInt(if (isHome) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PenaltyEntity> = Creator()

        /**
         * Maps each response to a row in input order and tags every row with the given matchId and
         * isHome. An empty list gives an empty result.
         */
        fun createPenaltyEntities(matchId: Long, penaltyResponse: List<PenaltyResponse>, isHome: Boolean) : List<PenaltyEntity> {
            return with(penaltyResponse) {
                val penalties = mutableListOf<PenaltyEntity>()

                forEach {
                    // Id 0 lets Room generate a new key on insert, so the REPLACE strategy never
                    // matches an existing penalty and repeated saves add rows. A missing scored
                    // flag becomes false and a missing player becomes id 0.
                    penalties.add(
                        PenaltyEntity(
                            0,
                            matchId,
                            it.scored ?: false,
                            it.player?.id ?: 0,
                            isHome
                        )
                    )
                }

                penalties
            }
        }
    }

    class Creator : Parcelable.Creator<PenaltyEntity> {
        /**
         * Reads fields in the order writeToParcel writes them, and booleans come back from ints,
         * with nonzero meaning true.
         */
        override fun createFromParcel(parcel: Parcel) = PenaltyEntity(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PenaltyEntity?> = arrayOfNulls(size)
    }
}
