package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentEntity

data class TennisTournamentWithFixturesListItem(
    val tennisTournament: TennisTournamentEntity?,
    val fixtures: ArrayList<CustomListItem>
) : CustomListItem() {
    /**
     * Null when no tournament entity is attached, leaving the row without an id.
     */
    override fun getId(): Long? {
        return tennisTournament?.id
    }

    override fun getType(): Int {
        return 26
    }
}
