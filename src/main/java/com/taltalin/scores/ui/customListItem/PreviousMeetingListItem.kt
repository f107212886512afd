/*
 * Wraps an optional previous-meeting record; id is null when the record or its nested
 * previousMeeting is null.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.match.cache.PreviousMeeting

class PreviousMeetingListItem(var previousMeetingResponse: PreviousMeeting? = null) : CustomListItem() {
    override val type: Int
        get() = TYPE_PREVIOUS_MEETING
    override val id: Long?
        get() = previousMeetingResponse?.previousMeeting?.id
}
