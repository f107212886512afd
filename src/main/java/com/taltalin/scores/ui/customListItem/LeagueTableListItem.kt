/*
 * Wraps one cached league ranking entity as a table row, with an optional result colour that
 * defaults to null.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity

class LeagueTableListItem(var leagueTableRow : LeagueRankingsEntity , var leagueTableResultColour : Int? = null): CustomListItem() {
    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    override val id: Long? get() = 0
    override val type: Int get() = TYPE_LEAGUE_TABLE_ROW
}
