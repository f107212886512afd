/*
 * Groups a tournament and its fixture rows into one list item tagged with the tournament type.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentEntity

data class TennisTournamentWithFixturesListItem(
    val tennisTournament: TennisTournamentEntity?,
    val fixtures: ArrayList<CustomListItem>
) : CustomListItem() {
    /**
     * Null whenever tennisTournament is null.
     */
    override val id: Long? get() {
        return tennisTournament?.id
    }

    override val type: Int get() {
        return TYPE_TENNIS_TOURNAMENT
    }
}
