/*
 * Holds one statistic row: a nullable label with home and away counts.
 */
package com.taltalin.scores.controller.match.stats

data class StatListItem(
    val title: String?, val homeValue: Int, val awayValue: Int
)
