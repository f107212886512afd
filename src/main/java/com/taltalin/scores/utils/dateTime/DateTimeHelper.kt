package com.taltalin.scores.utils.dateTime

import android.content.Context
import org.joda.time.LocalDate

interface DateTimeHelper {

    /**
     * returns the timestamp for start of current day in current timezone.
     */
    fun getTimeAtStartOfToday(): Long

    /**
     * returns the timestamp for end of the day containing [epochSeconds] in current timezone.
     */
    fun getTimeAtEndOfDay(epochSeconds: Long): Long



    /**
     * returns the timestamp for start day following the timestamp in current timezone.
     */
    fun getStartOfFollowingDay(timestamp: Long): Long

    /**
     * Millis for midnight today in the default timezone, moved forward numberOfDays days.
     */
    fun getTodayPlusXDays(numberOfDays: Int): Long

    /**
     * Millis for midnight today in the default timezone, moved back numberOfDays days.
     */
    fun getTodayMinusXDays(numberOfDays: Int): Long

    /**
     * Millis for midnight today, moved by numberOfYears years; a negative value goes back.
     */
    fun getTodayAddOrRemoveYears(numberOfYears: Int): Long

    /**
     * returns the days from [daysAgo] days up to, but excluding, [daysUntil] days
     * from the date defined by [epochSeconds]
     */
    fun getDateRanges(epochSeconds: Long, daysAgo: Int, daysUntil: Int): ArrayList<LocalDate>

    /**
     * returns a new date [daysFrom] days from date defined by [epochSeconds]
     */
    fun getDateXDaysFrom(epochSeconds: Long, daysFrom: Int, format: String): String

    /**
     * returns date using a formatter
     *
     * @param date String date to parse
     * @param outFormat String output date format
     */
    fun parseDateString(date: String, outFormat: String): String

    /**
     * returns date string using epoch time
     *
     * @param epochSeconds Long epoch date to parse
     * @param outFormat String output date
     */
    fun parseEpochDate(epochSeconds: Long, outFormat: String): String

    /**
     * timeSince is in epoch seconds; returns a relative phrase for that moment.
     */
    fun getTimeSince(timeSince: Long): String

    /**
     * Null gives "". Otherwise a today or tomorrow label, or a short month-day date.
     */
    fun getFormattedDateText(epochSeconds: Long?, context: Context): String

    /**
     * Null gives "". Otherwise a short day/month date.
     */
    fun getFormattedShortDate(epochSeconds: Long?, context: Context): String
}
