/*
 * Key row for the league table that pairs an Int colour with its name; its id is fixed at 0.
 */
package com.taltalin.scores.ui.customListItem

class LeagueTableKeyListItem(var leagueTableKeyColour: Int ,
                             var leagueTableKeyName: String ): CustomListItem() {
    override val id: Long? get() = 0
    override val type: Int get() = TYPE_LEAGUE_TABLE_KEY
}
