/*
 * Holds one statistic row: a nullable title and each team's integer count.
 */
package app.match.ui

data class StatListItem(val title: String?, val homeValue: Int, val awayValue: Int)
