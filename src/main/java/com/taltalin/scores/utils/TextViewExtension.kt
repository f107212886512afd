/*
 * Extension functions that fill a TextView from match data. A match-status code becomes a running
 * minute or a localized status label, a coverage level becomes a label, and a "home:away" score
 * string is split into its two sides. Other helpers render HTML and cross-fade a text change.
 * setGamePeriodText works out live minutes from the period start time and the device clock, so the
 * shown minute stays current only if the caller calls it again. The shorten flag picks between the
 * short and full string resources.
 */
package com.taltalin.scores.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import com.taltalin.scores.R

fun TextView.setGamePeriodText(
    matchStatus: Long,
    periodStart: Long?,
    context: Context,
    shorten: Boolean,
    showPreMatch: Boolean
) {
    // Gives the minute shown for a live period. It adds the period's offset to the seconds since
    // periodStart (epoch seconds), divides by 60 and caps the result at the period's last regular
    // minute. A null start, or a start later than the device clock, gives 0.
    fun minutesFor(
        periodStart: Long?,
        offsetSeconds: Int,
        maxAllowedForPeriodMinutes: Int
    ): Int {
        return periodStart?.let {
            val gameSeconds = (System.currentTimeMillis() / 1000) - it
            if (gameSeconds >= 0) {
                ((offsetSeconds + gameSeconds) / 60).coerceAtMost(maxAllowedForPeriodMinutes.toLong()).toInt()
            }else{
                0
            }
        } ?: 0
    }

    // The first status set that contains matchStatus decides the text, so the order of the
    // branches matters. A code found in none of the sets shows empty text.
    this.text = when {
        Constants.gameStatus.PREMATCH.contains(matchStatus) -> {
            // When showPreMatch is false, a pre-match game shows empty text.
            if (showPreMatch) {
                context.getString(R.string.pre_match)
            } else {
                ""
            }
        }
        Constants.gameStatus.FIRST_HALF.contains(matchStatus) -> minutesFor(periodStart, 0, 45).toString()
        Constants.gameStatus.HALF_TIME.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ht)
            }else{
                context.getString(R.string.half_time)
            }
        }
        // 3600 / 4 * 3 is 2700 seconds, so the second half counts on from minute 45. A half that
        // started 600 seconds ago shows (2700 + 600) / 60 = 55, and once 2700 seconds have passed
        // it stays at 90.
        Constants.gameStatus.SECOND_HALF.contains(matchStatus) -> minutesFor(periodStart, 3600 / 4 * 3, 90).toString()
        // 3600 / 2 * 3 is 5400 seconds, so the first extra period starts at minute 90 and holds at
        // 105.
        Constants.gameStatus.EXTRA_TIME_FIRST_HALF.contains(matchStatus) -> minutesFor(periodStart, 3600 / 2 * 3, 105).toString()
        Constants.gameStatus.EXTRA_TIME_HALF_TIME.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ht)
            }else{
                context.getString(R.string.half_time)
            }
        }
        // 3600 / 4 * 7 is 6300 seconds, so the second extra period starts at minute 105 and holds
        // at 120.
        Constants.gameStatus.EXTRA_TIME_SECOND_HALF.contains(matchStatus) -> minutesFor(periodStart, 3600 / 4 * 7, 120).toString()
        Constants.gameStatus.PENALTIES.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.penalties_short)
            }else{
                context.getString(R.string.penalties)
            }
        }
        Constants.gameStatus.POST_MATCH.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ft)
            }else{
                context.getString(R.string.final_score)
            }
        }
        Constants.gameStatus.FINAL_SCORE_AET.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ft)
            }else{
                context.getString(R.string.final_score_aet)
            }
        }
        Constants.gameStatus.FINAL_SCORE_AP.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ap)
            }else{
                context.getString(R.string.final_score_ap)
            }
        }
        Constants.gameStatus.POSTPONED.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.pp)
            }else{
                context.getString(R.string.postponed)
            }
        }
        Constants.gameStatus.CANCELLED.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.cn)
            }else{
                context.getString(R.string.canceled)
            }
        }
        Constants.gameStatus.ABANDONED.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.ab)
            }else{
                context.getString(R.string.abandoned)
            }
        }
        Constants.gameStatus.UNKNOWN.contains(matchStatus) -> {
            if (shorten){
                context.getString(R.string.u)
            }else{
                context.getString(R.string.unknown)
            }
        }
        else -> ""
    }
}

/**
 * Coverage 0 shows empty text, and 1 and 2 map to the limited and round-only labels. Any other
 * value shows the unknown label.
 */
fun TextView.setRoundCoverageText(context: Context, coverage: Int, shorten: Boolean) {
    text = when (coverage) {
        0 -> ""
        1 -> {
            if (shorten) {
                context.getString(R.string.coverage_limited)
            } else {
                context.getString(R.string.coverage_limited_full)
            }
        }
        2 -> {
            if (shorten) {
                context.getString(R.string.coverage_round_only)
            } else {
                context.getString(R.string.coverage_round_only_full)
            }
        }
        else -> {
            context.getString(R.string.unknown)
        }
    }
}

/**
 * Expects the score as "home:away", so "2:1" shows "2". A string without a colon shows the whole
 * string.
 */
fun TextView.setHomeScoreText(score: String){
    text = score.split(":")[0]
}

/**
 * Shows the part after the first colon, so "2:1" gives "1". The score must contain a colon, or
 * indexing the split result throws.
 */
fun TextView.setAwayScoreText(score: String){
    text = score.split(":")[1]
}

/**
 * Renders the string as HTML markup through Html.fromHtml, using the overload that the device's
 * API level supports.
 */
fun TextView.htmlText(text: String){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Html.fromHtml with flags is only available from Android 7.0
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(text)
    }
}

/**
 * Cross-fades to newText. The view fades out over 150 ms, and the text is swapped only when that
 * fade ends, so the change happens while the view is invisible. The view then fades back in over
 * another 150 ms.
 */
fun TextView.alphaTextAnimation(newText: String?){
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.duration = 150
    this.startAnimation(fadeOut)
    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(finished: Animation) {
            this@alphaTextAnimation.text =newText
            val fadeIn = AlphaAnimation(0.0f, 1.0f)
            fadeIn.duration = 150
            this@alphaTextAnimation.startAnimation(fadeIn)
        }

        override fun onAnimationStart(animation: Animation) {
        }
    })
}
