/*
 * Bundles one Lineup entry with a display width and per-player match markers into a single list
 * item that is compared by value.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.match.cache.Lineup

/**
 * Generated equality and copy cover all seven fields, including the width.
 */
data class LineupFormationListItem(val lineupListItemWidth: Int,
                                   val lineup: Lineup,
                                   val goalCount: Int,
                                   val ownGoalCount: Int,
                                   val yellowCarded: Boolean,
                                   val redCarded: Boolean,
                                   val substituted: Boolean)
