/*
 * Stateless header row for the league table; its id is always 0.
 */
package com.taltalin.scores.ui.customListItem

class LeagueTableHeaderListItem : CustomListItem() {
    override val id: Long? get() = 0
    override val type: Int get() = TYPE_LEAGUE_TABLE_HEADER
}
