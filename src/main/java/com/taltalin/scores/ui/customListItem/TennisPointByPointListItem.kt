/*
 * Holds one set's point-by-point data: its number, label and game rows.
 */
package com.taltalin.scores.ui.customListItem

data class TennisPointByPointListItem(
    val setCount: Int,
    val currentSetText: String,
    var games: ArrayList<TennisGameListItem>
)
