/*
 * Groups one tennis game's number, both player names, an integer serverOptions value and its
 * ordered scores.
 */
package com.taltalin.scores.ui.customListItem

import java.util.ArrayList

data class TennisGameListItem(
    val gameNumber: String,
    val homePlayerName: String,
    val awayPlayerName: String,
    val serverOptions: Int,
    val scores: ArrayList<TennisGameScoreListItem>
    )
