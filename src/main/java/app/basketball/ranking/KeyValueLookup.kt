/*
 * Declares how an integer key is resolved to its string value within a list of key-value items.
 */
package app.basketball.ranking

import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.KeyValueItem

interface KeyValueLookup {
    fun getValueForKey(
        key: Int,
        keyValues: List<KeyValueItem>
    ): String
}
