package com.taltalin.scores.data.football.tournament.cache.leagueRanking

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.tournament.api.response.LeagueTableRowResponse

/**
 * One team's row in a league table. customId is built as leagueId:teamId, so a league holds at
 * most one row per team.
 */
@Entity
data class LeagueRankingsEntity(
    @PrimaryKey
    @ColumnInfo(name = "custom_id") val customId: String,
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

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<LeagueRankingsEntity> {
      // Reads must follow the exact order of writeToParcel.
      override fun createFromParcel(parcel: Parcel): LeagueRankingsEntity {
        return LeagueRankingsEntity(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<LeagueRankingsEntity?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Builds one entity per row, in order. A row without a team id gets 0.
     */
    fun createLeagueRankingsEntity(rows: List<LeagueTableRowResponse>, leagueId: Int): List<LeagueRankingsEntity> {
      return rows.map {
        LeagueRankingsEntity(
            "$leagueId:${it.teamId}",
            it.teamId ?: 0,
            leagueId,
            it.teamName,
            it.rank,
            it.played,
            it.won,
            it.drawn,
            it.lost,
            it.goalsFor,
            it.goalsAgainst,
            it.goalDifference,
            it.points,
            it.promotion?.name
        )
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(customId)
    parcel.writeInt(teamId)
    parcel.writeInt(leagueId)
    parcel.writeString(teamName)
    parcel.writeValue(rank)
    parcel.writeValue(played)
    parcel.writeValue(won)
    parcel.writeValue(drawn)
    parcel.writeValue(lost)
    parcel.writeValue(goalsFor)
    parcel.writeValue(goalsAgainst)
    parcel.writeValue(goalDifference)
    parcel.writeValue(points)
    parcel.writeString(promotionName)
  }

  override fun describeContents(): Int = 0
}
