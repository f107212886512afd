/*
 * Turns a fixture's stat entities into display rows. The stats are sorted by numeric id, each id
 * is mapped to a localized label through the activity, and the home and away values are copied
 * into a StatListItem. The controller calls buildStatRows on every fixture update.
 */
package tennis.stats

import android.app.Activity
import app.base.BasePresenter
import app.match.ui.StatListItem
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsEntity
import javax.inject.Inject

class TennisStatsPresenter @Inject constructor(private val viewModel: TennisStatsViewModel) :
    BasePresenter() {
    /**
     * If the fixture's stats are null, this returns an empty list rather than null, so the adapter
     * always gets a list. sortedWith builds a new sorted list and leaves the fixture's own list
     * unchanged.
     */
    fun buildStatRows(matchDetails: TennisFixture, activity: Activity): ArrayList<StatListItem> {
        val stats: ArrayList<StatListItem> = ArrayList()

        matchDetails.stats?.sortedWith(StatIdComparator())
            ?.forEach { item ->
                stats.add(
                    StatListItem(
                        getStatLabel(activity, item.statId),
                        item.homeValue,
                        item.awayValue
                    )
                )
            }

        return stats
    }

    /**
     * Ids 1 through 16 each map to one string resource. Any other id, such as 0 or 17, gets an
     * empty label, but buildStatRows still adds its row.
     */
    fun getStatLabel(context: Activity, statId: Int): String = when (statId) {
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

    /**
     * Sorts in ascending order by statId; for example, stats with ids 9, 1 and 4 come out as 1, 4,
     * 9.
     */
    class StatIdComparator : Comparator<TennisStatsEntity> {
        override fun compare(o1: TennisStatsEntity, o2: TennisStatsEntity): Int {
            return compareValues(o1.statId, o2.statId)
        }
    }
}
