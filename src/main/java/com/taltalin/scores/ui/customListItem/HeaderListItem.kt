package com.taltalin.scores.ui.customListItem

class HeaderListItem(var headerText: String? = null,
    var subHeaderText: String? = null): CustomListItem() {
    /**
     * Every header reports id 0, so ids cannot tell two headers apart.
     */
    override fun getId(): Long? = 0

    override fun getType(): Int = 0

}
