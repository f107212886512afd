/*
 * Room type converter pair that writes RankingItems as JSON text and reads it back. Both
 * directions go through ObjectTypeConverter with the same class, so a stored value maps back to an
 * equal object.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import androidx.room.TypeConverter
import com.taltalin.scores.utils.typeConverter.ObjectTypeConverter

class RankingItemTypeConverter {

    @TypeConverter
    fun rankingItemToString(rankingItems: RankingItems): String = ObjectTypeConverter.objectToJson(rankingItems, RankingItems::class.java)

    @TypeConverter
    fun stringToRankingItem(json: String): RankingItems = ObjectTypeConverter.jsonStringToObject(json, RankingItems::class.java)
}
