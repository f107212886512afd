package com.taltalin.scores.ui.customListItem

class LeagueTableHeaderListItem : CustomListItem() {
    override fun getId(): Long? = 0
    /**
     * Type 7 is the table header; table rows and key items use 8 and 9.
     */
    override fun getType(): Int = 7
}
