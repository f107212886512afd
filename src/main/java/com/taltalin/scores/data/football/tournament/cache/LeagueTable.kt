/*
 * Bundles one league table with its ranking rows so both cross an Android Parcel together.
 * writeToParcel and createFromParcel must keep the same order: the table entity, then a count,
 * then that many ranking entities.
 */
package com.taltalin.scores.data.football.tournament.cache

import android.os.Parcel
import android.os.Parcelable
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity

data class LeagueTable(
        var leagueTables: LeagueTableEntity,
        var leagueRankings: List<LeagueRankingsEntity>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LeagueTable> {
        override fun createFromParcel(parcel: Parcel): LeagueTable {
            val leagueTableEntity = LeagueTableEntity.CREATOR.createFromParcel(parcel)
            val leaguesList = arrayListOf<LeagueRankingsEntity>()
            // The count prefix says how many ranking records follow, so a count of 0 yields an
            // empty list.
            val leaguesCount = parcel.readInt()
            for (i in 0 until leaguesCount) {
                leaguesList.add(LeagueRankingsEntity.CREATOR.createFromParcel(parcel))
            }
            return LeagueTable(leagueTableEntity, leaguesList)
        }

        override fun newArray(size: Int): Array<LeagueTable?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        leagueTables.writeToParcel(parcel, flags)
        val leaguesCount = leagueRankings.size
        // The size is written before the items so createFromParcel knows how many records to read
        // back.
        parcel.writeInt(leaguesCount)
        leagueRankings.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
