/*
 * Room table row for a basketball ranking group, plus a mapper that turns API group responses into
 * these rows.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.basketball.rankings.api.response.BasketballRankingGroupsResponse

@Entity(tableName = "BASKETBALL_RANKING_GROUPS")
data class BasketballRankingGroupEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val categoryKey: String,
    val categoryOrder: Int,
    val order: Int
){

    companion object{

        /**
         * Copies each response field by field and keeps the input order. An empty response gives
         * an empty list.
         */
        fun convertFromSource(response: List<BasketballRankingGroupsResponse>)
                : List<BasketballRankingGroupEntity> {

            val rankingGroups = ArrayList<BasketballRankingGroupEntity>()

            for(rankingGroup in response){

                rankingGroups.add(
                    BasketballRankingGroupEntity(
                        rankingGroup.id, rankingGroup.name, rankingGroup.categoryKey,
                        rankingGroup.categoryOrder, rankingGroup.order
                    )
                )
            }

            return rankingGroups
        }
    }
}
