/*
 * Holds a ranking row's statistics as an ordered list of key/value items. The whole list is stored
 * in one column.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

import com.taltalin.scores.data.basketball.rankings.api.response.BasketballRankingRowItem

data class RankingItems(val keyValues: List<KeyValueItem>){
    companion object {

        /**
         * Converts each API item into a KeyValueItem in its input order. An empty input gives a
         * RankingItems with an empty list.
         */
        fun createRankingItems(rowItems: List<BasketballRankingRowItem>): RankingItems {

            val keyValueItems = ArrayList<KeyValueItem>()

            for (rowItem in rowItems){
                keyValueItems.add(KeyValueItem.convertFromSource(rowItem.key, rowItem.value))
            }

            return RankingItems(keyValueItems)
        }
    }
}
