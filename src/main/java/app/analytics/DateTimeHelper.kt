/*
 * Declares helpers for local calendar-day boundaries in epoch milliseconds and for date labels
 * built from epoch seconds, some using a Context for string resources.
 */
package app.analytics

import android.content.Context

interface DateTimeHelper {
    fun startOfToday(): Long
    fun formatDayLabel(epochSeconds: Long?, context: Context): String
    fun formatTimeSince(timeSince: Long): String
    fun formatShortDate(epochSeconds: Long?, context: Context): String
    fun startOfDayAhead(numberOfDays: Int): Long
    fun formatEpoch(epochSeconds: Long, outFormat: String): String
    fun startOfDayBefore(numberOfDays: Int): Long
    fun endOfDay(epochSeconds: Long): Long
}
