/*
 * Wraps an optional match event under TYPE_MATCH_EVENT_RIGHT; id is its eventId, or null when
 * matchEvent is null.
 */
package com.taltalin.scores.ui.customListItem

class RightMatchEventListItem(var matchEvent: MatchEventListItem? = null) : CustomListItem() {
    override val type: Int
        get() = TYPE_MATCH_EVENT_RIGHT
    override val id: Long?
        get() = matchEvent?.eventId
}
