/*
 * Room query result that pairs one ranking-row entity with its ranking group and its team;
 * getRankings returns a list of these.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupEntity

/**
 * Each relation matches the row's groupId or teamId against the other table's id column.
 * rankingGroup has at most one entry because group id is a primary key. Either set is empty when
 * no matching row is stored.
 */
data class BasketballTeamRanking(
    @Embedded var rankingRow: BasketballRankingRowEntity,

    @Relation(
        parentColumn = "groupId",
        entityColumn = "id"
    )
    var rankingGroup: Set<BasketballRankingGroupEntity>,

    @Relation(
        parentColumn = "teamId",
        entityColumn = "id"
    )
    var team: Set<BasketballTeamEntity>
)
