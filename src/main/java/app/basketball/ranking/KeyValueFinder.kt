/*
 * Looks up the string paired with an integer key in a list of key-value items.
 */
package app.basketball.ranking

import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.KeyValueItem
import javax.inject.Inject

class KeyValueFinder @Inject constructor() : KeyValueLookup {
    override fun getValueForKey(
        key: Int,
        keyValues: List<KeyValueItem>
    ): String {
        // The first matching item wins; no match or a null value gives an empty string.
        return keyValues.find { it.key == key }?.value ?: ""
    }
}
