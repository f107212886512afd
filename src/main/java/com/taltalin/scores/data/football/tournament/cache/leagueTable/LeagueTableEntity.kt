/*
 * Defines the row stored in league_tables and lets it be written to and restored from a Parcel.
 * Entities are built from API responses through createLeagueTableEntity, and CREATOR and
 * writeToParcel must keep the same field order.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueTable

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.taltalin.scores.data.football.tournament.api.response.LeagueTableResponse

/**
 * The key spans table, competition and season, so one ltl_id can be stored for several seasons.
 * REPLACE overwrites only a row that matches all three.
 */
@Entity(
    tableName = "league_tables",
    primaryKeys = ["ltl_id", "cc_competition_id", "cc_season_id"])
data class LeagueTableEntity(
    @ColumnInfo(name = "ltl_id") val leagueTableId: Int,
    @ColumnInfo(name = "ltl_name") val leagueName: String?,
    @ColumnInfo(name = "cc_competition_id") val competitionId: Long,
    @ColumnInfo(name = "cc_season_id") val seasonId: Long
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<LeagueTableEntity> {
      // Reads the fields in write order: Int id, nullable name, competition, season. Reordering
      // either side puts values into the wrong fields.
      override fun createFromParcel(parcel: Parcel): LeagueTableEntity {
        return LeagueTableEntity(
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<LeagueTableEntity?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Throws NullPointerException when the response has no id. The name is copied as is and may be
     * null.
     */
    internal fun createLeagueTableEntity(
      leagueTableResponse: LeagueTableResponse,
      competitionId: Long,
      seasonId: Long): LeagueTableEntity {

      return LeagueTableEntity(
          leagueTableResponse.id!!,
          leagueTableResponse.name,
          competitionId,
          seasonId
      )
    }
  }

  /**
   * The order here must match createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(leagueTableId)
    parcel.writeString(leagueName)
    parcel.writeLong(competitionId)
    parcel.writeLong(seasonId)
  }

  override fun describeContents(): Int = 0
}
