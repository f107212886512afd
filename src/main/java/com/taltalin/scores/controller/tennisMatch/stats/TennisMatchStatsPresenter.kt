/*
 * Turns a fixture's stats into rows for the stats list. Each stat's id picks a localized title,
 * while the home and away values pass through unchanged. Rows come out ordered by stat id.
 */
package com.taltalin.scores.controller.tennisMatch.stats

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.match.stats.StatListItem
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class TennisMatchStatsPresenter @Inject constructor(private val viewModel: TennisMatchStatsViewModel) :
    BasePresenter() {

    /**
     * The activity is used only to resolve string resources for titles.
     */
    fun formatMatchStats(matchDetails: TennisFixture, activity: Activity): ArrayList<StatListItem> {
        val statList = ArrayList<StatListItem>()

        // If stats is null the result is an empty list. sortedBy returns a new list. For example,
        // ids [9, 1, 3] yield rows in the order aces, double faults, points won.
        matchDetails.stats?.sortedBy { it.statId }?.forEach { stat ->
            statList.add(StatListItem(formatStatTitle(activity, stat.statId), stat.homeValue, stat.awayValue))
        }

        return statList
    }

    /**
     * Ids 1 to 16 map to string resources. Any other id gives an empty title, but formatMatchStats
     * still adds a row for it with its values.
     */
    private fun formatStatTitle(context: Activity, statId: Int): String {
        return when (statId) {
            1 -> context.getString(R.string.aces)
            2 -> context.getString(R.string.breakpoints_won)
            3 -> context.getString(R.string.double_faults)
            4 -> context.getString(R.string.first_serve_points_won)
            5 -> context.getString(R.string.first_serve_successful)
            6 -> context.getString(R.string.games_won)
            7 -> context.getString(R.string.max_games_in_a_row)
            8 -> context.getString(R.string.max_points_in_a_row)
            9 -> context.getString(R.string.points_won)
            10 -> context.getString(R.string.receiver_points_won)
            11 -> context.getString(R.string.second_serve_points_won)
            12 -> context.getString(R.string.second_serve_successful)
            13 -> context.getString(R.string.service_games_won)
            14 -> context.getString(R.string.service_points_won)
            15 -> context.getString(R.string.tiebreaks_won)
            16 -> context.getString(R.string.total_breakpoints)
            else -> ""
        }
    }
}
