package com.taltalin.scores.utils.basketball

import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.KeyValueItem

/**
 * Looks up values in ranking rows by integer key.
 */
interface BasketballHelper {
    /**
     * If [KeyValueItem] exists in [keyValues] with key value == [key]
     * return value, else return ""
     */
    fun getRankingValue(key: Int, keyValues: List<KeyValueItem>): String
}
