/*
 * Wraps an optional match event under TYPE_MATCH_EVENT_LEFT.
 */
package com.taltalin.scores.ui.customListItem

class LeftMatchEventListItem(
    var matchEvent: MatchEventListItem? = null): CustomListItem() {

    /**
     * The id is the event's eventId, or null while no event is set.
     */
    override val id: Long? get() = matchEvent?.eventId
    override val type: Int get() = TYPE_MATCH_EVENT_LEFT

}
