package headtohead

import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.PreviousMeeting
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.PreviousMeetingListItem

import javax.inject.Inject

import app.analytics.DateTimeHelper
import app.base.BasePresenter

class HeadToHeadPresenter @Inject constructor(
    private val viewModel: HeadToHeadViewModel,
    val dateTimeHelper: DateTimeHelper
) : BasePresenter() {


     /**
      * Each meeting adds a date header (omitted when its kick-off is null) followed by its meeting row, newest first. A null match or
      * meeting list gives an empty list.
      */
     fun buildListItems(match: Match?): ArrayList<CustomListItem> {
        val items:ArrayList<CustomListItem> = ArrayList()
        val list = match?.previousMeetings?.sortedWith(MeetingDateComparator())
        list?.forEach { previousMeeting->
            val mDate = previousMeeting.previousMeeting?.kickOff?.let { dateTimeHelper.formatEpoch(it, "MMM dd, yyyy") }
            if (mDate != null) items.add(HeaderListItem(mDate))
            items.add(PreviousMeetingListItem(previousMeeting))
        }

        return items
    }

    class MeetingDateComparator : Comparator<PreviousMeeting> {
        /**
         * The arguments are swapped so later kick-offs sort first. compareValues treats null as
         * smallest, so null kick-offs sort last.
         */
        override fun compare(o1: PreviousMeeting, o2: PreviousMeeting): Int = compareValues(o2.previousMeeting?.kickOff, o1.previousMeeting?.kickOff)
    }


}
