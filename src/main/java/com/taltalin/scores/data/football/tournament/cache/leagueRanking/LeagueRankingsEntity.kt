/*
 * Maps league table rows from the API to Room rows and carries them across a Parcel.
 * createLeagueRankingsEntity builds the custom_id primary key from the league and team ids.
 * writeToParcel writes the fields in declaration order, with the nine nullable counts prefixed by
 * presence flags. CREATOR reads them back in that same order. The Parcel format is positional, so
 * adding a field means changing both sides at the same position.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueRanking

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.tournament.api.response.LeagueTableRowResponse

/**
 * customId is built as leagueId:teamId, so a league table holds one row per team.
 */
@Entity
data class LeagueRankingsEntity(
    @PrimaryKey @ColumnInfo(name = "custom_id") val customId: String,
    @ColumnInfo(name = "team_id") val teamId: Int,
    @ColumnInfo(name = "league_id") val leagueId: Int,
    @ColumnInfo(name = "team_name") val teamName: String?,
    @ColumnInfo(name = "rank") val rank: Int?,
    @ColumnInfo(name = "played") val played: Int?,
    @ColumnInfo(name = "won") val won: Int?,
    @ColumnInfo(name = "drawn") val drawn: Int?,
    @ColumnInfo(name = "lost") val lost: Int?,
    @ColumnInfo(name = "goals_for") val goalsFor: Int?,
    @ColumnInfo(name = "goals_against") val goalsAgainst: Int?,
    @ColumnInfo(name = "goal_difference") val goalDifference: Int?,
    @ColumnInfo(name = "points") val points: Int?,
    @ColumnInfo(name = "promotion_name") val promotionName: String?
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // customId and the two ints go first, and they carry no flag because they cannot be null.
        parcel.writeString(customId)
        parcel.writeInt(teamId)
        parcel.writeInt(leagueId)
        parcel.writeString(teamName)
        // For example, rank 3 with a null drawn value writes 1,3 for rank and a lone 0 for drawn.
        // This list order must match the values indexes in CREATOR.
        listOf(rank, played, won, drawn, lost, goalsFor, goalsAgainst, goalDifference, points).forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // promotionName goes last. writeString handles null itself, so it needs no flag.
        parcel.writeString(promotionName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueRankingsEntity> = object : Parcelable.Creator<LeagueRankingsEntity> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): LeagueRankingsEntity {
                // The !! throws if the string read here is null. writeToParcel always writes a
                // non-null customId in this slot.
                val customId = parcel.readString()!!
                val teamId = parcel.readInt()
                val leagueId = parcel.readInt()
                val teamName = parcel.readString()
                // Reads nine flag-and-value pairs in index order, mirroring the list in
                // writeToParcel.
                val values = List(9) { if (parcel.readInt() == 0) null else parcel.readInt() }
                // parcel.readString() in the last argument runs after values is built, so
                // promotionName is read after the nine numbers, as it was written.
                return LeagueRankingsEntity(customId, teamId, leagueId, teamName, values[0], values[1],
                    values[2], values[3], values[4], values[5], values[6], values[7], values[8],
                    parcel.readString())
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<LeagueRankingsEntity?> = arrayOfNulls(size)
        }

        /**
         * For example, league 39 with team 50 gives custom id "39:50". A row with no team id gets
         * team 0 and id "39:0", so such rows in one league share a key. A missing promotion gives
         * a null promotionName.
         */
        internal fun createLeagueRankingsEntity(rows: List<LeagueTableRowResponse>, leagueId: Int): List<LeagueRankingsEntity> =
            rows.map {
                val teamId = it.teamId ?: 0
                LeagueRankingsEntity("$leagueId:$teamId", teamId, leagueId, it.teamName, it.rank,
                    it.played, it.won, it.drawn, it.lost, it.goalsFor, it.goalsAgainst,
                    it.goalDifference, it.points, it.promotion?.name)
            }
    }
}
