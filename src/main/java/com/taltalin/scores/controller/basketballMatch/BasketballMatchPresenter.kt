/*
 * Drives the basketball match screen. getMatch loads a fixture from the repository and pushes it,
 * along with loading and error state, into the view model. The other methods turn fetched data
 * into display values for the controller: period scores become result rows and chart entries, key
 * stats become labelled rows, and kickoff helpers give a countdown and zero-padded time parts.
 * Subscriptions go into the inherited disposables, and the mapping methods keep no state between
 * calls.
 */
package com.taltalin.scores.controller.basketballMatch

import android.app.Activity

import com.github.mikephil.charting.data.Entry
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketballMatch.adapter.BasketballMatchResultListItem
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScorePeriod
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer
import com.taltalin.scores.ui.customListItem.KeyStatListItem
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper

import javax.inject.Inject

import org.joda.time.DateTime

@ScreenScope
class BasketballMatchPresenter @Inject constructor(
        private val viewModel: BasketballMatchViewModel,
        private val screenNavigator: ScreenNavigator,
        val transformer: BasketballFixturesTransformer,
        private val matchRepository: BasketballMatchRepository,
        val dateTimeHelper: DateTimeHelper
) : BasePresenter(), ToolbarClickListener {

    /**
     * Ignores the activity and goes back one screen through the navigator.
     */
    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    /**
     * Loading turns on at subscribe and off on completion or error. The error path reports
     * error_getting_match and turns loading off.
     */
    fun getMatch(matchId: Long) {
        // The subscription is added to disposables so that screen teardown can cancel it, and each
        // emitted fixture is pushed to the view model's fixture consumer.
        disposables.add(
                matchRepository.getMatch(matchId)
                        .doOnSubscribe {
                            viewModel.loadingUpdated().accept(true)
                        }
                        .doOnComplete {
                            viewModel.loadingUpdated().accept(false)
                        }
                        .subscribe({
                            viewModel.basketballFixtureUpdated().accept(it)
                        }, {
                            viewModel.loadingUpdated().accept(false)
                            viewModel.errorUpdated(R.string.error_getting_match)
                        })

        )
    }

    /**
     * Pairs home and away periods by position, so awayResults must hold at least as many entries
     * as homeResults, and any extra away entries are ignored. For example, home 20 and away 18
     * give the strings "20" and "18" and the total "38".
     */
    fun generateResultListItems(activity: Activity, periodCount: Int, homeResults: List<BasketballScorePeriod>, awayResults: List<BasketballScorePeriod>): ArrayList<BasketballMatchResultListItem> {
        val items = ArrayList<BasketballMatchResultListItem>()
        var i = 0
        for (item in homeResults) {
            val homeScore = item.score
            val awayScore = awayResults[i].score
            val title = formatRoundTitle(activity, item.number, item.type, periodCount)
            val hScore = homeScore.toString()
            val aScore = awayScore.toString()
            val totalScore = (homeScore + awayScore).toString()
            items.add(BasketballMatchResultListItem(title, hScore, aScore, totalScore))
            i++
        }
        return items
    }

    /**
     * X values start at 1 so the first point lines up with period one; scores [22, 18] become (1,
     * 22) and (2, 18).
     */
    fun generateChartData(results: List<BasketballScorePeriod>): List<Entry> {
        val entries = ArrayList<Entry>()
        var i = 1
        for (item in results) {
            entries.add(Entry(i.toFloat(), item.score.toFloat()))
            i++
        }
        return entries
    }

    /**
     * Type 0 is labelled as a quarter only when periodCount is exactly 5 and as a half otherwise.
     * Type 1 is labelled as overtime. Any other type gives an empty title, and roundNumber fills
     * the format placeholder.
     */
    private fun formatRoundTitle(activity: Activity, roundNumber: Int, type: Int, periodCount: Int): String = when (type) {
        0 -> {
            if (periodCount == 5) {
                String.format(activity.getString(R.string.dynamic_quarter), roundNumber)
            } else {
                String.format(activity.getString(R.string.dynamic_half), roundNumber)
            }
        }
        1 -> {
            String.format(activity.getString(R.string.dynamic_overtime), roundNumber)
        }
        else -> ""
    }

    /**
     * Keeps input order and passes each value through unchanged; only the title is looked up.
     */
    fun createStats(keyMatchStats: List<KeySportStatsEntity>, activity: Activity): ArrayList<KeyStatListItem> {
        val stats = ArrayList<KeyStatListItem>()
        for (item in keyMatchStats) {
            stats.add(KeyStatListItem(getKeyStatTitle(item.keyStatId, activity), item.value))
        }
        return stats
    }

    /**
     * Stat ids other than 0, 1 and 2 map to an empty title instead of failing.
     */
    private fun getKeyStatTitle(statId: Long, activity: Activity): String {
        return when (statId) {
            0L -> activity.getString(R.string.total_number_of_points)
            1L -> activity.getString(R.string.winning_margin)
            2L -> activity.getString(R.string.highest_scoring_period)
            else -> ""
        }
    }

    /**
     * Left-pads values up to 9 with one zero, so 5 gives "05" and 12 gives "12".
     */
    fun handleTimeFormat(time: Long): String {
        return if (time <= 9) "0$time" else time.toString()
    }

    /**
     * Milliseconds from the current clock until kickoff: a kickoff one minute ahead gives about
     * 60000, and a kickoff in the past gives a negative value.
     */
    fun getKickoffTimeDifference(kickoff: Long): Long {
        val timeNow = DateTime()
        val kickoffTime = DateTime(kickoff).millis

        return kickoffTime - timeNow.millis
    }
}
