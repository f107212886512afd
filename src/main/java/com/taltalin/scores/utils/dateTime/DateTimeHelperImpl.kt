/*
 * Converts between epoch times, calendar days and display strings. It uses java.util.Calendar for
 * day boundaries, Joda-Time for day arithmetic and ranges, SimpleDateFormat for parsing and
 * formatting, and PrettyTime for relative phrases. Day boundaries follow the device's default time
 * zone. Units are mixed: several methods take epoch seconds and multiply by 1000,
 * getStartOfFollowingDay takes milliseconds, and the Calendar-based methods return milliseconds.
 * parseDateString relies on validateDateFormat to pick an input pattern from the shape of the
 * string.
 */
package com.taltalin.scores.utils.dateTime

import android.content.Context
import android.text.format.DateUtils
import com.taltalin.scores.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import org.joda.time.format.DateTimeFormat
import org.ocpsoft.prettytime.PrettyTime
import timber.log.Timber

class DateTimeHelperImpl @Inject constructor() : DateTimeHelper {

    /**
     * Takes epoch seconds but returns milliseconds. The millisecond field is left untouched, and a
     * whole-second input makes it 0, so the result is 23:59:59.000 local time on that day.
     */
    override fun getTimeAtEndOfDay(epochSeconds: Long): Long {
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(epochSeconds)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar.timeInMillis
    }

    /**
     * Returns local midnight at the start of the current day, in milliseconds.
     */
    override fun getTimeAtStartOfToday(): Long {
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.timeInMillis
    }

    /**
     * Unlike the methods that take epochSeconds, timestamp here is in milliseconds. It is cut back
     * to local midnight and then moved one day ahead, so 14:30 on any day gives 00:00 of the next
     * day. Adding by DAY_OF_YEAR lets Calendar roll over month and year ends.
     */
    override fun getStartOfFollowingDay(timestamp: Long): Long {
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    /**
     * Returns local midnight today moved back numberOfDays days; a negative count moves forward.
     */
    override fun getTodayMinusXDays(numberOfDays: Int) : Long{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)

        calendar.add(Calendar.DAY_OF_YEAR, -numberOfDays)
        return calendar.timeInMillis
    }

    override fun getTodayPlusXDays(numberOfDays: Int): Long{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)

        calendar.add(Calendar.DAY_OF_YEAR, numberOfDays)
        return calendar.timeInMillis
    }

    /**
     * Returns local midnight today moved by numberOfYears years, in either direction.
     */
    override fun getTodayAddOrRemoveYears(numberOfYears: Int): Long{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)

        calendar.add(Calendar.YEAR, numberOfYears)
        return calendar.timeInMillis
    }

    /**
     * Both ends come from getDateXDaysFrom, which adds the offset, so daysAgo must be negative to
     * reach back. For example, -3 and 4 yield seven dates, from three days before to three days
     * after the given day. The end date is excluded, and equal ends give an empty list.
     */
    override fun getDateRanges(epochSeconds: Long, daysAgo: Int, daysUntil: Int): ArrayList<LocalDate> {
        val localDates: ArrayList<LocalDate>
        try {
            // Formatting to yyyy-MM-dd and parsing back to LocalDate drops the time of day, so the
            // count is in whole calendar days.
            val dateAgo = LocalDate(getDateXDaysFrom(epochSeconds, daysAgo, "yyyy-MM-dd"))
            val dateUntil  = LocalDate(getDateXDaysFrom(epochSeconds, daysUntil, "yyyy-MM-dd"))

            //get number of days
            val numberOfDaysBetween = Days.daysBetween(dateAgo, dateUntil).days

            //list array
            localDates = ArrayList(numberOfDaysBetween)

            //loop through numberOfDaysBetween
            for (i in 0 until numberOfDaysBetween) {
                localDates.add(dateAgo.withFieldAdded(DurationFieldType.days(), i))
            }
        }catch (e: Exception){
            // Any failure returns an empty list instead of propagating. This includes the negative
            // capacity that arises when the end comes before the start.
            e.printStackTrace()
            Timber.e(e,e.message)
            return ArrayList()
        }
        return localDates
    }

    override fun getDateXDaysFrom(epochSeconds: Long, daysFrom: Int, format: String): String {

        // Converts epoch seconds to milliseconds. The days are added in the default time zone, so
        // the formatted date is a local date.
        val date = Date(epochSeconds * 1000)

        val now = MutableDateTime(date)
        now.addDays(daysFrom)

        val formatter = DateTimeFormat.forPattern(format)
        return formatter.print(now)
    }

    override fun parseDateString(date: String, outFormat: String): String {
        val inDateFormatString = validateDateFormat(date)

        val inputFormat = SimpleDateFormat(inDateFormatString, Locale.getDefault())
        // The input is read as UTC unless the chosen pattern carries its own zone. The output
        // formatter uses the default time zone, so the result comes out in local time.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        
        try {
            return SimpleDateFormat(outFormat, Locale.getDefault()).format(inputFormat.parse(date))
        } catch (e: ParseException) {
            // Unparseable text is logged and yields an empty string.
            Timber.e(e, "error parsing date string")
        }
        return ""
    }
    
    override fun parseEpochDate(epochSeconds: Long, outFormat: String): String {
        val date = Date(epochSeconds * 1000)

        return SimpleDateFormat(outFormat, Locale.getDefault()).format(date)
    }

    /**
     * Picks a SimpleDateFormat pattern from the shape of date, and the first regex that matches
     * the whole string wins. Because matching covers the whole string, the plain seconds form does
     * not capture strings with a millisecond part. \\D{1} accepts any single non-digit, such as T
     * or a space, as the separator.
     */
    internal fun validateDateFormat(date: String): String {

        val inDateFormatString: String =
        when {
            date.matches("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}".toRegex()) -> "yyyy-MM-dd'T'HH:mm:ss"
            date.matches("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}\\D{1}".toRegex()) -> "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            date.matches("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}".toRegex()) -> "yyyy-MM-dd'T'HH:mm:ss.SSS"
            date.matches("\\D{3}, \\d{2} \\D{3} \\d{4} \\d{2}:\\d{2}:\\d{2} \\D{1}".toRegex()) -> "EEE, dd MMM yyyy HH:mm:ss Z"
            date.matches("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{4}\\d{2}:\\d{2} \\d{4}".toRegex()) -> "EEE MMM dd HH:mm:ss zzzz yyyy"
            date.matches("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{3} \\d{4}".toRegex()) -> "EEE MMM dd HH:mm:ss zzz yyyy"
            date.matches("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{3} \\d{4}".toRegex()) -> "EEE MMM dd HH:mm:ss zzz yyyy"
            // Eight bare digits are read as year, month and day, and four digits as a year alone.
            date.matches("\\d{4}\\d{2}\\d{2}".toRegex()) -> "yyyyMMdd"
            date.matches("\\d{2}/\\d{2}/\\d{4}".toRegex()) -> "dd/MM/yyyy"
            date.matches("\\d{4}".toRegex()) -> "yyyy"
            else -> ""
        }
        return inDateFormatString
    }

    /**
     * timeSince is in epoch seconds, and PrettyTime turns it into a phrase relative to now, such
     * as some minutes or days ago.
     */
    override fun getTimeSince(timeSince: Long): String {
        val postedDate = DateTime(timeSince * 1000,
                DateTimeZone.getDefault())
        val prettyTime = PrettyTime()
        return prettyTime.format(postedDate.toDate())
    }

    /**
     * Today gives the today string, and a time that minus one day falls today gives the tomorrow
     * string. Any other day gives the short month name and two-digit day, and null gives an empty
     * string.
     */
    override fun getFormattedDateText(epochSeconds: Long?, context: Context): String {
        return epochSeconds?.let {
            val milliSeconds = it * 1000
            when {
                DateUtils.isToday(milliSeconds) -> context.getString(R.string.today)
                DateUtils.isToday(milliSeconds - DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.tomorrow)
                else -> parseEpochDate(epochSeconds, "MMM dd")
            }


        } ?: ""
    }

    /**
     * Today shows no date at all. Any other day, tomorrow included, shows day/month, and null
     * gives an empty string.
     */
    override fun getFormattedShortDate(epochSeconds: Long?, context: Context): String {
        return epochSeconds?.let {
            val milliSeconds = it * 1000
            when {
                DateUtils.isToday(milliSeconds) -> {
                    ""
                }
                DateUtils.isToday(milliSeconds - DateUtils.DAY_IN_MILLIS) -> {
                    parseEpochDate(epochSeconds, "dd/MM")
                }
                else -> parseEpochDate(epochSeconds, "dd/MM")
            }
        } ?: ""
    }
}
