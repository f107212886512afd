/*
 * Implements the helper with java.util.Calendar in the default time zone and SimpleDateFormat in
 * the default locale. Arguments named epochSeconds are multiplied by 1000 before use, while the
 * day-boundary methods return milliseconds. Both label methods fall back to formatEpoch for dates
 * they do not map to a fixed label, and a null argument yields an empty string.
 */
package app.analytics

import android.content.Context
import android.text.format.DateUtils
import com.taltalin.scores.R
import gg.b_2
import gg.f_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mg.c_2

class DateTimeHelperImpl @Inject constructor() : DateTimeHelper {
    override fun startOfToday(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Zeroing the hour and clearing the smaller fields gives local midnight, e.g. 15:42:10.500
        // becomes 00:00:00.000 on the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.timeInMillis
    }

    override fun formatDayLabel(epochSeconds: Long?, context: Context): String {
        return epochSeconds?.let {
            val epochMillis = it * 1000L
            when {
                DateUtils.isToday(epochMillis) -> context.getString(R.string.today)
                // If the timestamp minus one day falls today, the timestamp itself falls tomorrow.
                DateUtils.isToday(epochMillis - DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.tomorrow)
                else -> formatEpoch(it, "MMM dd")
            }
        }.orEmpty()
    }

    override fun formatTimeSince(timeSince: Long): String {
        // The seconds argument is scaled to milliseconds before being passed to b_2.
        val pastTime = b_2(timeSince * 1000L, f_2.j())
        val formatter = c_2()
        return formatter.d(pastTime.d())
    }

    // Today's date yields an empty label.
    override fun formatShortDate(epochSeconds: Long?, context: Context): String {
        // A null epochSeconds skips the block, and orEmpty turns the null result into an empty
        // string.
        return epochSeconds?.let {
            val epochMillis = it * 1000L
            when {
                DateUtils.isToday(epochMillis) -> ""
                DateUtils.isToday(epochMillis - DateUtils.DAY_IN_MILLIS) -> formatEpoch(it, "dd/MM")
                else -> formatEpoch(it, "dd/MM")
            }
        }.orEmpty()
    }

    override fun startOfDayAhead(numberOfDays: Int): Long {
        val calendar = Calendar.getInstance()
        // getInstance already holds the current time, so only the time-of-day fields need
        // resetting here.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        // Adding to DAY_OF_YEAR carries into month and year, e.g. midnight on 31 December plus 1
        // gives midnight on 1 January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, numberOfDays)
        return calendar.timeInMillis
    }

    override fun startOfDayBefore(numberOfDays: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        calendar.add(Calendar.DAY_OF_YEAR, -numberOfDays)
        return calendar.timeInMillis
    }

    override fun endOfDay(epochSeconds: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(epochSeconds)
        // Milliseconds are not reset, but the input came from whole seconds, so the result is
        // 23:59:59.000 local time on the input's day.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar.timeInMillis
    }

    override fun formatEpoch(epochSeconds: Long, outFormat: String): String {
        val date = Date(epochSeconds * 1000)
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        val outputDateFormat = SimpleDateFormat(outFormat, Locale.getDefault())
        return outputDateFormat.format(date)
    }
}
