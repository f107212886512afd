/*
 * Room table row for one team's position in a tournament ranking group, plus a mapper from API row
 * responses.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.basketball.rankings.api.response.BasketballRankingRowResponse

@Entity(tableName = "BASKETBALL_RANKING_ROWS")
data class BasketballRankingRowEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val tournamentId: Long,
    val groupId: Long,
    val teamId: Long,
    val position: Int,
    val items: RankingItems
){
    companion object {

        /**
         * Maps each response row in order and wraps its item list with
         * RankingItems.createRankingItems.
         */
        fun convertFromSource(response: List<BasketballRankingRowResponse>): ArrayList<BasketballRankingRowEntity> {

            val rankingRows = ArrayList<BasketballRankingRowEntity>()

            for(rankingRow in response){

                rankingRows.add(
                    BasketballRankingRowEntity(
                        rankingRow.id, rankingRow.tournamentId, rankingRow.groupId,
                        rankingRow.teamId, rankingRow.position,
                        RankingItems.createRankingItems(rankingRow.items)
                    )
                )
            }

            return rankingRows
        }
    }
}
