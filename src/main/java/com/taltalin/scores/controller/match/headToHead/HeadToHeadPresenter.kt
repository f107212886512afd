/*
 * Builds the rows of the head-to-head list from a match's previous meetings, newest kick-off
 * first, with each meeting preceded by a header holding its date in "MMM dd, yyyy" form.
 */
package com.taltalin.scores.controller.match.headToHead

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.PreviousMeeting
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.PreviousMeetingListItem
import com.taltalin.scores.utils.dateTime.DateTimeHelper

import javax.inject.Inject

@ScreenScope
class HeadToHeadPresenter @Inject constructor(private val viewModel: HeadToHeadViewModel,
                                              private val dateTimeHelper: DateTimeHelper
):
        BasePresenter() {


    fun createConsolidatedList(match: Match?): ArrayList<CustomListItem> {

        val previousMeetingListItems = ArrayList<CustomListItem>()
        // A null match or a null meeting list yields an empty result, and every meeting must carry
        // a kick-off, since the !! below throws for a missing one. For three meetings the result
        // has six rows, each a header followed by its meeting.
        val sortedMeetings: List<PreviousMeeting>? = match?.previousMeetings?.sortedByDescending { it.previousMeeting?.kickOff }

         sortedMeetings?.forEach {
             //add entry date and the previous meeting list item to consolidated list
             previousMeetingListItems.add(HeaderListItem(dateTimeHelper.parseEpochDate(it.previousMeeting?.kickOff!!, "MMM dd, yyyy")))
             previousMeetingListItems.add(PreviousMeetingListItem(it))

         }

        return previousMeetingListItems
    }
}
