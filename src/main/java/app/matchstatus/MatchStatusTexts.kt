/*
 * Turns match status data into TextView text. setStatusText picks the first StatusIds array that
 * contains the code and shows either a localized label or a live minute built by elapsedMinutes.
 * setCoverageText maps a coverage level to a label. setHtmlText renders HTML with the API that
 * suits the device's SDK level.
 */
package app.matchstatus

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView

import com.taltalin.scores.R

import kotlin.math.min

fun TextView.setHtmlText(text: String) {
    // FROM_HTML_MODE_LEGACY is available from API 24 (N); older devices fall back to the
    // deprecated one-argument fromHtml.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
    } else {
        @Suppress("DEPRECATION")
        setText(Html.fromHtml(text))
    }

}

/**
 * periodStart is compared against the current epoch seconds. The period's offset is added, and the
 * total is truncated to whole minutes and capped. Example: a second half (offset 2700 s) that
 * started 600 s ago gives (2700 + 600) / 60 = 55, below the cap of 90, so the text is 55'. A null
 * or future start gives 0.
 */
fun elapsedMinutes(periodStart: Long?, offsetSeconds : Int, maxAllowedForPeriodMinutes : Int): Int {
    periodStart?.let {
        val elapsedSeconds = System.currentTimeMillis() / 1000 - periodStart
        if (elapsedSeconds >= 0) {
            return min((offsetSeconds + elapsedSeconds) / 60 , maxAllowedForPeriodMinutes.toLong()).toInt()
        }
    }

    return 0
}

fun TextView.setStatusText(matchStatus : Long, periodStart : Long?, context : Context, shorten : Boolean = false, showPreMatch : Boolean = true) {
    // Each branch's text follows the string resource it loads, not the array name, so halfTimeIds
    // shows the penalties label. Codes found in no array give an empty string.
    val statusText = when(matchStatus) {
        in StatusIds.scheduledIds -> {
            // With showPreMatch set to false, scheduled matches show empty text instead of the
            // pre-match label.
            if (showPreMatch) context.getString(R.string.pre_match)  else ""
        }

        in StatusIds.liveFirstHalfIds -> {

            "${elapsedMinutes(periodStart, 0, 45)}'"
        }
        in StatusIds.periodBreakIds -> {
            if (shorten) context.getString(R.string.ht) else context.getString(R.string.half_time)

        }
        in StatusIds.liveSecondHalfIds -> {
            "${elapsedMinutes(periodStart, 45*60, 90)}'"
        }
        in StatusIds.extraTimeIds -> {
            "${elapsedMinutes(periodStart, 90*60, 105)}'"
        }
        in StatusIds.extraBreakIds -> {
            if (shorten) context.getString(R.string.ht) else context.getString(R.string.half_time)
        }
        in StatusIds.overtimeIds -> {
            "${elapsedMinutes(periodStart, 105*60, 120)}'"
        }
        in StatusIds.halfTimeIds -> {

            if (shorten) context.getString(R.string.penalties_short) else context.getString(R.string.penalties)
        }
        in StatusIds.finishedIds -> {
            if (shorten) context.getString(R.string.ft) else context.getString(R.string.final_score)

        }
        in StatusIds.cancelledIds -> {
            if (shorten) context.getString(R.string.ft) else context.getString(R.string.final_score_aet)

        }
        in StatusIds.abandonedIds -> {
            if (shorten) context.getString(R.string.ap) else context.getString(R.string.final_score_ap)

        }
        in StatusIds.pausedIds -> {
            if (shorten) context.getString(R.string.pp) else context.getString(R.string.postponed)

        }
        in StatusIds.interruptedIds -> {
            if (shorten) context.getString(R.string.cn) else context.getString(R.string.canceled)

        }
        in StatusIds.postponedIds -> {
            if (shorten) context.getString(R.string.ab) else context.getString(R.string.abandoned)

        }
        in StatusIds.unknownIds -> {
            if (shorten) context.getString(R.string.u) else context.getString(R.string.unknown)
        }
        else -> {
            ""
        }
    }

    setText(statusText)
}

fun TextView.setCoverageText(context : Context, coverage: Int, shorten: Boolean) {
    // Only levels 1 and 2 honour shorten; any level other than 0, 1 or 2 shows unknown whatever
    // shorten is.
    text = when (coverage) {
        0 -> ""
        1 -> if (shorten) context.getString(R.string.coverage_limited) else context.getString(R.string.coverage_limited_full)
        2 -> if (shorten) context.getString(R.string.coverage_round_only) else context.getString(R.string.coverage_round_only_full)

        else -> context.getString(R.string.unknown)
    }

}
