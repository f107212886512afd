/*
 * Holds one match's header data as a row of the matches table keyed by match_id, built from an API
 * MatchResponse and passable between Android components as a Parcelable. createMatchEntity
 * flattens the response, turning formation lists into dash-joined strings and substituting
 * defaults for some missing values. writeToParcel and Creator share a fixed field order; each
 * nullable Long is preceded by an int flag, 0 for null and 1 for a present value, so adding or
 * moving a field means changing both sides together.
 */
package com.taltalin.scores.data.football.match.cache.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.match.api.response.MatchResponse

@Entity(tableName = "matches")
data class MatchEntity(
        @PrimaryKey @NonNull
        @ColumnInfo(name = "match_id")
        val id: Long?,
        @ColumnInfo(name = "period")
        val period: Long?,
        @ColumnInfo(name = "period_start")
        val periodStart: Long?,
        @ColumnInfo(name = "kickoff")
        val kickoff: Long?,
        @ColumnInfo(name = "home_team_id")
        val homeTeamId: Long,
        @ColumnInfo(name = "away_team_id")
        val awayTeamId: Long,
        @ColumnInfo(name = "formation_home")
        val formationHome: String?,
        @ColumnInfo(name = "formation_away")
        val formationAway: String?,
        @ColumnInfo(name = "tournament_id")
        val tournamentId: Long?,
        @ColumnInfo(name = "season_id")
        val seasonId: Long?,
        @ColumnInfo(name = "coverage_score")
        val coverageScore: String?
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag-then-value pattern repeated below lets Creator tell a null Long from a real
        // one, since writeLong has no null form.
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
        if (periodStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(periodStart)
        }
        if (kickoff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(kickoff)
        }
        parcel.writeLong(homeTeamId)
        parcel.writeLong(awayTeamId)
        // writeString accepts null, so the nullable strings need no flag.
        parcel.writeString(formationHome)
        parcel.writeString(formationAway)
        if (tournamentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tournamentId)
        }
        if (seasonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(seasonId)
        }
        parcel.writeString(coverageScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchEntity> = Creator()

        private fun convertFormationToString(formation: List<Int>?): String {
            // Strips the list brackets and joins elements with dashes, e.g. [4, 4, 2] prints as
            // "[4, 4, 2]" and becomes "4-4-2".
            return formation.toString().replace("[", "").replace("]", "").replace(", ", "-")

        }


        fun createMatchEntity(matchResponse: MatchResponse): MatchEntity {
            // Copies id, period, period start, tournament and season ids as they are; the lines
            // below substitute defaults or convert.
            val id = matchResponse.id
            val period = matchResponse.period
            val periodStart = matchResponse.periodStart
            // Missing kickoff and team ids fall back to 0 rather than null; homeTeamId and
            // awayTeamId are non-null columns.
            val kickoff = matchResponse.kickoff ?: 0
            val homeTeamId = matchResponse.teamHome?.id ?: 0
            val awayTeamId = matchResponse.teamAway?.id ?: 0
            val formationHome = convertFormationToString(matchResponse.teamHome?.formation)
            val formationAway = convertFormationToString(matchResponse.teamAway?.formation)
            val tournamentId = matchResponse.tournamentId
            val seasonId = matchResponse.seasonId
            // Absent coverage scores are stored as an empty string.
            val scores=matchResponse.coverageMetaData?.scores ?: ""

            return MatchEntity(id,
                    period, periodStart,
                    kickoff,
                    homeTeamId,
                    awayTeamId,
                    formationHome,
                    formationAway,
                    tournamentId,
                    seasonId, scores)
        }
    }

    class Creator : Parcelable.Creator<MatchEntity> {
        override fun createFromParcel(parcel: Parcel): MatchEntity {
            // Reads in exactly the write order: four flagged Longs, the two team ids, the two
            // formations, two more flagged Longs, then the coverage score.
            return MatchEntity(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString())
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MatchEntity?> {
            return arrayOfNulls(size)
        }
    }
}
