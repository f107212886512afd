/*
 * Holds one football match as decoded by Moshi from JSON, with every property nullable so absent
 * keys become null, and lets it pass between Android components as a Parcelable. writeToParcel
 * appends the fields in declaration order and hands teams, penalties, scores and coverage metadata
 * to their own writeToParcel. The CREATOR companion reads them back in that same order as
 * positional constructor arguments. The two sides share nothing but the Parcel's read position, so
 * adding, removing or reordering a field on one side requires the identical change on the other.
 */
package com.taltalin.scores.data.football.match.api.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The JSON key scores maps to the score property and coverage_metadata maps to coverageMetaData;
 * every other key matches its property name.
 */
data class MatchResponse(

    @Json(name = "id") val id: Long?,

    @Json(name = "period") val period: Long?,

    @Json(name = "kickoff") val kickoff: Long?,

    @Json(name = "periodStart") val periodStart: Long?,

    @Json(name = "teamHome") val teamHome: TeamResponse?,

    @Json(name = "teamAway") val teamAway: TeamResponse?,

    @Json(name = "penaltiesHome") val penaltiesHome: List<PenaltyResponse>?,

    @Json(name = "penaltiesAway") val penaltiesAway: List<PenaltyResponse>?,

    @Json(name = "scores") val score: List<ScoreResponse>?,

    @Json(name = "seasonId") val seasonId: Long?,

    @Json(name = "tournamentId") val tournamentId: Long?,

    @Json(name = "coverage_metadata") val coverageMetaData: CoverageMetaDetaResponse?

) : Parcelable {

    // Every nullable field is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the int 0, while id = 5 writes the int 1 and then the long 5, so
        // the reader checks the flag before deciding whether a long follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(period)
        }

        if (kickoff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(kickoff)
        }

        if (periodStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(periodStart)
        }

        if (teamHome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamHome.writeToParcel(parcel, flags)
        }

        if (teamAway == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamAway.writeToParcel(parcel, flags)
        }

        if (penaltiesHome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes after the presence flag so the reader knows how many elements follow;
            // an empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(penaltiesHome.size)
            for (penalty in penaltiesHome) {
                penalty.writeToParcel(parcel, flags)
            }
        }

        if (penaltiesAway == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(penaltiesAway.size)
            for (penalty in penaltiesAway) {
                penalty.writeToParcel(parcel, flags)
            }
        }

        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score.size)
            for (scoreResponse in score) {
                scoreResponse.writeToParcel(parcel, flags)
            }
        }

        if(seasonId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(seasonId)
        }

        if(tournamentId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tournamentId)
        }

        if (coverageMetaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coverageMetaData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returns 0, declaring no special contents such as file descriptors in the parcel.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchResponse> {
        override fun createFromParcel(parcel: Parcel): MatchResponse {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, in the same field order as writeToParcel; any mismatch would shift every
            // later read.
            return MatchResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else TeamResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TeamResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<PenaltyResponse>().apply {
                    // Here readInt returns the size that writeToParcel wrote, and
                    // PenaltyResponse's CREATOR must consume exactly the bytes its own
                    // writeToParcel produced, or the next element starts at the wrong position.
                    repeat(parcel.readInt()) { add(PenaltyResponse.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else arrayListOf<PenaltyResponse>().apply {
                    repeat(parcel.readInt()) { add(PenaltyResponse.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else arrayListOf<ScoreResponse>().apply {
                    repeat(parcel.readInt()) {
                        add(ScoreResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else CoverageMetaDetaResponse.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies a typed array of nulls for Parcel helpers that unpack arrays of this class.
         */
        override fun newArray(size: Int): Array<MatchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
