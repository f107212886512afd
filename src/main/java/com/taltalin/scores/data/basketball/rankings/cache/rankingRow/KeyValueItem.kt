/*
 * Key/value pair for one ranking statistic. convertFromSource only forwards its two arguments to
 * the constructor.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow

data class KeyValueItem(
    val key: Int,
    val value: String
){
    companion object{

        fun convertFromSource(key: Int, value: String): KeyValueItem {
            return KeyValueItem(key, value)
        }

    }
}
