package com.taltalin.scores.ui.customListItem

class LeagueTableKeyListItem(var leagueTableKeyColour: Int ,
                             var leagueTableKeyName: String ): CustomListItem() {
    /**
     * Every key item reports id 0, as table rows and headers do.
     */
    override fun getId(): Long? = 0
    override fun getType(): Int = 9
}
