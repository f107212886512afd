package com.taltalin.scores.ui.customListItem

class LeftMatchEventListItem(
    var matchEvent: MatchEventListItem? = null): CustomListItem() {

    /**
     * Id is null when no matchEvent is set, otherwise that event's eventId.
     */
    override fun getId(): Long? = matchEvent?.eventId
    override fun getType(): Int = 2

}
