/*
 * Pairs a basketball tournament entity with its fixture rows as one list item, taking its id from
 * the tournament and reporting the basketball tournament type.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentEntity

class BasketballTournamentWithFixtureList (val basketballTournament : BasketballTournamentEntity,val fixtures: ArrayList<CustomListItem>) : CustomListItem() {
    override val id: Long?
        get() = basketballTournament.id
    override val type: Int
        get() = TYPE_BASKETBALL_TOURNAMENT
}
