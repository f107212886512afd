/*
 * League filter row for one football tournament entity, using its tournamentId as the item id.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.tournament.cache.TournamentEntity

class FilterLeagueListItem(val tournament: TournamentEntity) : CustomListItem() {
    override val id: Long?
        get() = tournament.tournamentId
    override val type: Int
        get() = TYPE_FILTER_LEAGUE
}
