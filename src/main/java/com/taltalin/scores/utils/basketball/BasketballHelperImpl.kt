/*
 * Looks up a ranking value by integer key with a linear scan. The first item whose key matches
 * returns its value, and a null value or no match gives an empty string.
 */
package com.taltalin.scores.utils.basketball

import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.KeyValueItem
import javax.inject.Inject

class BasketballHelperImpl @Inject constructor() : BasketballHelper {

    override fun getRankingValue(key: Int, keyValues: List<KeyValueItem>): String{
        keyValues.forEach {keyValueItem ->
            if (keyValueItem.key == key){
                return keyValueItem.value ?: ""
            }
        }
        return ""
    }
}
