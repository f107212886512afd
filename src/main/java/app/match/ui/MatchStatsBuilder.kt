/*
 * Converts match data into lists. parseIdList reads a pipe-separated string of ids. buildStatRows
 * pairs home and away statistics into labelled rows, using filterHomeStats to split the match
 * statistics by their isHomeStats flag and then reading only the first entry on each side.
 */
package app.match.ui

import android.content.Context

import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity

import javax.inject.Inject

import app.base.BasePresenter

class MatchStatsBuilder @Inject constructor(val viewModel: KitColorViewModel) : BasePresenter() {
/**
 * Returns an empty list for null or empty input. The text after the last pipe is always dropped:
 * "12|34|" gives [12, 34], while "12|34" gives only [12]. Any remaining piece that is not a whole
 * number makes toLong throw NumberFormatException.
 */
fun parseIdList(form: String?): ArrayList<Long> {
    val recentFormIdList: ArrayList<Long> = arrayListOf()
    if (form!= null && form.isNotEmpty()) {
        val list: ArrayList<String>

        // the last entry after the trailing "|" is dropped
        list = ArrayList(form.split("|").dropLast(1))
        for (id in list) {
            recentFormIdList.add(id.toLong())
        }
    }
    return recentFormIdList
}


/**
 * A row is added only when both sides have the value and at least one side is above zero. For
 * example, corners of 3 and 0 give a row, but 0 and 0 give none. Rows keep the fixed order below,
 * and labels come from the string resources of c.
 */
fun buildStatRows(m: Match, c: Context): ArrayList<StatListItem> {
    val homeStats: List<MatchStatsEntity> = filterHomeStats(m.matchStats ?: arrayListOf() , true)
    val awayStats: List<MatchStatsEntity> = filterHomeStats(m.matchStats ?: arrayListOf(), false)
    val statLists: ArrayList<StatListItem> = arrayListOf()

    // Only index 0 of each side is read; any further entries are ignored.
    if (homeStats.isNotEmpty() && awayStats.isNotEmpty()) {
        homeStats[0].cornerKicks?.let { hC ->
            awayStats[0].cornerKicks?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.corner_kicks), hC, aC))
            }
        }


        homeStats[0].fouls?.let { hC ->
            awayStats[0].fouls?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.fouls), hC, aC))
            }
        }

        homeStats[0].freeKicks?.let { hC ->
            awayStats[0].freeKicks?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.free_kicks), hC, aC))
            }
        }

        homeStats[0].goalKeeperSaves?.let { hC ->
            awayStats[0].goalKeeperSaves?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.goalkeeper_saves), hC, aC))
            }
        }

        homeStats[0].goalKicks?.let { hC ->
            awayStats[0].goalKicks?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.goal_kicks), hC, aC))
            }
        }

        homeStats[0].offsides?.let { hC ->
            awayStats[0].offsides?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.offsides), hC, aC))
            }
        }

        homeStats[0].possession?.let { hC ->
            awayStats[0].possession?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.possession), hC, aC))
            }
        }

        homeStats[0].shotsOffGoal?.let { hC ->
            awayStats[0].shotsOffGoal?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.shots_off_goal), hC, aC))
            }
        }

        homeStats[0].shotsOnGoal?.let { hC ->
            awayStats[0].shotsOnGoal?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.shots_on_goal), hC, aC))
            }
        }

        homeStats[0].throwIns?.let { hC ->
            awayStats[0].throwIns?.let { aC ->
                if (hC > 0 || aC > 0)
                    statLists.add(StatListItem(c.getString(R.string.throw_ins), hC, aC))
            }
        }
    }
    // Empty when either side had no stats, or when every value was missing or zero on both sides.
    return statLists
}

/**
 * Keeps the entries whose isHomeStats equals the flag, in input order, so passing false selects
 * the away entries.
 */
fun filterHomeStats(matchStats: List<MatchStatsEntity>, homeStats: Boolean): List<MatchStatsEntity> {
    val returnList = mutableListOf<MatchStatsEntity>()
    for (stat in matchStats) {
        if (stat.isHomeStats == homeStats)
            returnList.add(stat)
    }
    return returnList
}
}
