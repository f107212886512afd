/*
 * Stores one tennis tournament round per fixture in Room and carries it between Android components
 * as a Parcelable. The companion builds rows from an API response, while Creator and writeToParcel
 * serialize the fields by hand, so both must keep the same field order: long, string, string,
 * flagged nullable int, int.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentRoundResponse

@Entity(tableName = "tennis_tournament_round")
data class TennisTournamentRoundEntity(
        @PrimaryKey
        val fixtureId: Long,
        val name: String?,
        val type: String?,
        val cupRoundMatchNumber: Int?,
        val cupRoundMatches: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisTournamentRoundEntity> = Creator()

        /**
         * A null response or null fields become empty strings and zeros, so rows built here never
         * hold a null name, type or match number.
         */
        fun createTournamentRound(fixtureId: Long, response: TennisTournamentRoundResponse?) =
                TennisTournamentRoundEntity(
                        fixtureId,
                        response?.name ?: "",
                        response?.type ?: "",
                        response?.cupRoundMatchNumber ?: 0,
                        response?.cupRoundMatches ?: 0
                )
    }

    class Creator : Parcelable.Creator<TennisTournamentRoundEntity> {
        override fun createFromParcel(parcel: Parcel): TennisTournamentRoundEntity =
                TennisTournamentRoundEntity(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt())

        override fun newArray(size: Int): Array<TennisTournamentRoundEntity?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fixtureId)
        parcel.writeString(name)
        parcel.writeString(type)
        // A presence flag precedes the nullable match number
        if (cupRoundMatchNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cupRoundMatchNumber)
        }
        parcel.writeInt(cupRoundMatches)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
