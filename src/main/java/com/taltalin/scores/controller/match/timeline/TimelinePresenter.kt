/*
 * Turns a match into timeline and penalty-shootout list items through the helper's reactive
 * streams, and pushes each result, or an error string resource, into the view model. Each
 * subscription goes into the inherited disposables container. The class also has small helpers for
 * the time left until kickoff, two-digit time formatting and checking whether stats are present.
 */
package com.taltalin.scores.controller.match.timeline

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.timeline.TimelineHelper

import javax.inject.Inject

import org.joda.time.DateTime

@ScreenScope
class TimelinePresenter @Inject constructor(private val viewModel: TimelineViewModel,
                                            val timelineHelper: TimelineHelper,
                                            val dateTimeHelper: DateTimeHelper
) : BasePresenter() {

    fun createTimeline(match: Match, activity: Activity) {
        // The loading flag is set true on subscribe, and doOnEvent clears it on either success or
        // error before the subscribe callbacks run, so the indicator never stays on after a
        // failure.
        disposables.add(
                timelineHelper.generateTimeline(match, activity)
                        .doOnSubscribe {
                            viewModel.loadingUpdated().accept(true)
                        }
                        .doOnEvent { _, _ ->
                            viewModel.loadingUpdated().accept(false)
                        }
                        .subscribe({
                            // Getting the consumer through timelineUpdated() also pushes -1 into
                            // the error relay before the list is emitted.
                            viewModel.timelineUpdated().accept(it)
                        }, {
                            viewModel.errorUpdated(R.string.error_getting_timeline)
                        })
        )
    }

    /**
     * Unlike the timeline, this stream does not drive the loading flag.
     */
    fun createPenaltyShootout(match: Match) {
        disposables.add(
                timelineHelper.generatePenaltyShootout(match)
                        .subscribe({
                            viewModel.penaltyShootoutUpdated().accept(it)
                        }, {
                            viewModel.errorUpdated(R.string.error_getting_penalty_shootout)
                        })
        )
    }

    /**
     * The result is milliseconds from now until kickoff. A kickoff 60,000 ms ahead gives 60000,
     * and it turns negative once kickoff has passed.
     */
    fun getKickoffTimeDifference(kickoff: Long): Long {
        val time = DateTime()
        return DateTime(kickoff).millis - time.millis
    }

    /**
     * Values at or below 9 get a leading zero, so 7 gives "07" and 12 stays "12".
     */
    fun handleTimeFormat(time: Long): String {
        return if (time <= 9) {
            "0" + time.toString()
        } else {
            time.toString()
        }
    }

    // True if any entry has at least one positive statistic
    fun doesMatchHaveStats(matchStats: List<MatchStatsEntity>): Boolean {
        var haveStats = false

        // Null fields count as 0, and possession is checked like the other counters. The loop does
        // not stop early, and an empty list returns false.
        matchStats.forEach {
            val list = listOf(
                    it.cornerKicks ?: 0,
                    it.fouls ?: 0,
                    it.freeKicks ?: 0,
                    it.goalKeeperSaves ?: 0,
                    it.throwIns ?: 0,
                    it.offsides ?: 0,
                    it.possession ?: 0,
                    it.shotsOffGoal ?: 0,
                    it.shotsOnGoal ?: 0,
                    it.goalKicks ?: 0)

            list.forEach { value ->
                if (value > 0) {
                    haveStats = true
                }
            }
        }

        return haveStats
    }
}
