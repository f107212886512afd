/*
 * Bundles a substitution MatchEvent with goal and own-goal counts and yellow and red card flags
 * for its primary and secondary players.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.match.cache.MatchEvent

data class SubstitutionListItem(
    val substitution: MatchEvent,
    val primaryGoalCount: Int,
    val primaryOwnGoalCount: Int,
    val primaryYellowCarded: Boolean,
    val primaryRedCarded: Boolean,
    val secondaryGoalCount: Int,
    val secondaryOwnGoalCount: Int,
    val secondaryYellowCarded: Boolean,
    val secondaryRedCarded: Boolean
)
