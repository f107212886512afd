/*
 * Room DAO that bulk-inserts ranking groups and returns one row id per inserted entity.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface BasketballRankingGroupDao {

    @Insert
    fun insertRankingGroups(rankingGroups: List<BasketballRankingGroupEntity>): List<Long>
}
