package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import androidx.room.TypeConverter
import json.JsonConverter

/**
 * The two conversions must stay inverses, because stored rows are read back through
 * stringToRankingItem.
 */
class RankingItemTypeConverter {

    @TypeConverter
    fun rankingItemToString(rankingItems: RankingItems): String = JsonConverter.toJson(rankingItems, RankingItems::class.java)

    @TypeConverter
    fun stringToRankingItem(json: String): RankingItems = JsonConverter.fromJson(json, RankingItems::class.java)
}
