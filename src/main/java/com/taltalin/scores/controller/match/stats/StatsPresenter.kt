/*
 * Turns a cached Match into the rows and form values the stats screen displays. The public
 * getStats splits the match's stat entries into home and away lists with the private overload. It
 * then compares the first entry of each side field by field and builds one labelled StatListItem
 * per shown stat. formatForm separately parses a pipe-separated form string into numbers for the
 * controller's form rows. Labels come from string resources, so the public getStats needs a
 * Context.
 */
package com.taltalin.scores.controller.match.stats

import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class StatsPresenter @Inject constructor(private val viewModel: StatsViewModel) : BasePresenter() {

    /**
     * Keeps the entries whose isHomeStats equals the flag, in input order. Despite the local name,
     * it collects away entries when the flag is false. An empty input gives an empty list.
     */
    private fun getStats(matchStats: List<MatchStatsEntity>, isHomeStats: Boolean): List<MatchStatsEntity> {

        val matchStatHome = ArrayList<MatchStatsEntity>()

        for (stat in matchStats) {

            if (stat.isHomeStats == isHomeStats) {
                matchStatHome.add(stat)
            }
        }

        return matchStatHome
    }

    /**
     * Returns a new mutable list on each call, which the controller reverses in place. Null or
     * empty input gives an empty list. For "3|1|0|", split yields 3, 1, 0 and an empty segment;
     * dropLast removes that segment, and the result is [3, 1, 0]. Without the trailing separator,
     * "3|1" gives only [3].
     */
    fun formatForm(form: String?): ArrayList<Long> {

        val list = ArrayList<Long>()

        if (form != null && form.isNotEmpty()) {

            // The last segment after the trailing separator is dropped
            val formAsList = form
                    .split("|").dropLast(1).toMutableList()

            for (item in formAsList) {
                // toLong throws NumberFormatException on any segment that is not a whole number,
                // including an empty one from "||".
                list.add(item.toLong())
            }

        }

        return list
    }

    fun getStats(match: Match, context: Context): ArrayList<StatListItem> {

        // A null stat list is treated as empty, which yields no rows.
        val homeStats = getStats(match.matchStats ?: ArrayList(), true)
        val awayStats = getStats(match.matchStats ?: ArrayList(), false)

        // Rows are added in a fixed order: corner kicks, fouls, free kicks, goalkeeper saves, goal
        // kicks, offsides, possession, shots off goal, shots on goal, throw ins.
        val statItems = ArrayList<StatListItem>()

        // Only the first entry of each side is compared. If either side has none, the result is
        // empty and the controller hides the stats list.
        if (homeStats.isNotEmpty() && awayStats.isNotEmpty()) {

            // A stat is shown only when both sides have a value. For example, home 0 and away 3
            // corners gives a row of 0 and 3, while both 0, or one side null, gives no row.
            if (homeStats[0].cornerKicks != null && awayStats[0].cornerKicks != null) {
                // Only show a stat when at least one side has a value above zero
                if (homeStats[0].cornerKicks!! > 0
                        || awayStats[0].cornerKicks!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.corner_kicks),
                            homeStats[0].cornerKicks ?: 0,
                            awayStats[0].cornerKicks ?: 0))
                }
            }

            if (homeStats[0].fouls != null && awayStats[0].fouls != null) {
                if (homeStats[0].fouls!! > 0
                        || awayStats[0].fouls!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.fouls),
                            homeStats[0].fouls ?: 0,
                            awayStats[0].fouls ?: 0))
                }
            }

            if (homeStats[0].freeKicks != null && awayStats[0].freeKicks != null) {
                if (homeStats[0].freeKicks!! > 0
                        || awayStats[0].freeKicks!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.free_kicks),
                            homeStats[0].freeKicks ?: 0,
                            awayStats[0].freeKicks ?: 0))
                }
            }

            if (homeStats[0].goalKeeperSaves != null && awayStats[0].goalKeeperSaves != null) {
                if (homeStats[0].goalKeeperSaves!! > 0
                        || awayStats[0].goalKeeperSaves!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.goalkeeper_saves),
                            homeStats[0].goalKeeperSaves ?: 0,
                            awayStats[0].goalKeeperSaves ?: 0))
                }
            }

            if (homeStats[0].goalKicks != null && awayStats[0].goalKicks != null) {
                if (homeStats[0].goalKicks!! > 0
                        || awayStats[0].goalKicks!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.goal_kicks),
                            homeStats[0].goalKicks ?: 0,
                            awayStats[0].goalKicks ?: 0))
                }
            }

            if (homeStats[0].offsides != null && awayStats[0].offsides != null) {
                if (homeStats[0].offsides!! > 0
                        || awayStats[0].offsides!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.offsides),
                            homeStats[0].offsides ?: 0,
                            awayStats[0].offsides ?: 0))
                }
            }

            // Possession follows the same rule and is passed through as stored, with no scaling.
            if (homeStats[0].possession != null && awayStats[0].possession != null) {
                if (homeStats[0].possession!! > 0
                        || awayStats[0].possession!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.possession),
                            homeStats[0].possession ?: 0,
                            awayStats[0].possession ?: 0))
                }
            }

            if (homeStats[0].shotsOffGoal != null && awayStats[0].shotsOffGoal != null) {
                if (homeStats[0].shotsOffGoal!! > 0
                        || awayStats[0].shotsOffGoal!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.shots_off_goal),
                            homeStats[0].shotsOffGoal ?: 0,
                            awayStats[0].shotsOffGoal ?: 0))
                }
            }

            if (homeStats[0].shotsOnGoal != null && awayStats[0].shotsOnGoal != null) {
                if (homeStats[0].shotsOnGoal!! > 0
                        || awayStats[0].shotsOnGoal!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.shots_on_goal),
                            homeStats[0].shotsOnGoal ?: 0,
                            awayStats[0].shotsOnGoal ?: 0))
                }
            }

            if (homeStats[0].throwIns != null && awayStats[0].throwIns != null) {
                if (homeStats[0].throwIns!! > 0
                        || awayStats[0].throwIns!! > 0) {
                    statItems.add(StatListItem(context.getString(R.string.throw_ins),
                            homeStats[0].throwIns ?: 0,
                            awayStats[0].throwIns ?: 0))
                }
            }

        }

        // The list may be empty but is never null.
        return statItems
    }
}
