/*
 * Drives the match screen by subscribing to MatchRepository calls and pushing their results, or
 * error string resources, into MatchViewModel relays that the view observes. Each subscription's
 * disposable is added to the inherited disposables collection. getMatch also sets the loading
 * relay before and after the fetch. handleFavourite picks add or remove only when the needed ids
 * are present. The remaining helpers compute display values from data that is already loaded and
 * touch no state. Toolbar clicks pop the navigator's back stack.
 */
package com.taltalin.scores.controller.match

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.MatchRepository
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.score.ScoreHelper
import javax.inject.Inject

@ScreenScope
class MatchPresenter @Inject constructor(
        private val viewModel: MatchViewModel,
        val screenNavigator: ScreenNavigator,
        private val matchRepository: MatchRepository,
        val dateTimeHelper: DateTimeHelper,
        val scoreHelper: ScoreHelper) : BasePresenter(), ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    /**
     * Pushes whatever the repository emits into the favourite-added relay; a failure reaches the
     * view only as the error_adding_favourite string, and the cause is dropped.
     */
    private fun addFavourite(matchId: Long, kickoffTime: Long) {
        disposables.add(matchRepository.favouriteMatch(matchId, kickoffTime)
                .subscribe(
                        {
                            viewModel.matchFavouriteAddedUpdated().accept(it)
                        },
                        {
                            viewModel.errorUpdated(R.string.error_adding_favourite)
                        }
                )
        )
    }

    private fun removeFavourite(matchId: Long) {
        disposables.add(matchRepository.removeFavourite(matchId)
                .subscribe(
                        {
                            viewModel.matchFavouriteRemovedUpdated().accept(it)
                        },
                        {
                            viewModel.errorUpdated(R.string.error_removing_favourite)
                        }
                )
        )
    }

    /**
     * Loading is set true on subscription and set false on both success and error, so the
     * indicator is cleared however the request ends; a failure is reported as error_getting_match.
     */
    fun getMatch(matchId: Long) {
        disposables.add(matchRepository.getMatch(matchId)
                .doOnSubscribe {
                    viewModel.loadingUpdated().accept(true)
                }
                .subscribe(
                        {
                            viewModel.loadingUpdated().accept(false)
                            viewModel.matchUpdated().accept(it)
                        },
                        {
                            viewModel.loadingUpdated().accept(false)
                            viewModel.errorUpdated(R.string.error_getting_match)
                        }
                )
        )
    }

    fun isMatchFavourite(matchId: Long) {
        disposables.add(matchRepository.isMatchFavourite(matchId)
                .subscribe(
                        {
                            viewModel.isMatchFavouriteUpdated().accept(it)
                        },
                        {
                            viewModel.errorUpdated(R.string.error_getting_favourite)
                        }
                )
        )
    }

    /**
     * Does nothing when matchId is null; adding also needs kickoffTime, so add=true with a null
     * kickoffTime is silently ignored, while removal needs only the id.
     */
    fun handleFavourite(add: Boolean, matchId: Long?, kickoffTime: Long?) {
        if (matchId == null) {
            return
        }
        if (add && kickoffTime != null) {
            addFavourite(matchId, kickoffTime)
        } else if (!add) {
            removeFavourite(matchId)
        }
    }

    // Prefers the overtime score, then full time, then the current score
    fun getUpdatedScore(scores: List<ScoreEntity>) : String? {
        if (scores.isEmpty()) {
            return null
        }

        // Example: entries typed FT with "2-1" and NOW with "1-1" give "2-1"; an empty list, or
        // one with none of OT, FT or NOW, gives null, and when several entries share a type the
        // first one wins.
        return when {
            scores.any { it.type == "OT" } -> scores.firstOrNull { it.type == "OT" }?.value
            scores.any { it.type == "FT" } -> scores.firstOrNull { it.type == "FT" }?.value
            scores.any { it.type == "NOW" } -> scores.firstOrNull { it.type == "NOW" }?.value
            else -> null
        }
    }

    fun doesMatchHaveStats(matchStats: List<MatchStatsEntity>, form: String): Boolean {
        // Null counters count as 0, so an entry whose fields are all null or zero adds nothing; a
        // single positive counter in any entry is enough.
        val hasStats = matchStats.any {
            (it.cornerKicks ?: 0) > 0 ||
                    (it.fouls ?: 0) > 0 ||
                    (it.freeKicks ?: 0) > 0 ||
                    (it.goalKeeperSaves ?: 0) > 0 ||
                    (it.throwIns ?: 0) > 0 ||
                    (it.offsides ?: 0) > 0 ||
                    (it.possession ?: 0) > 0 ||
                    (it.shotsOffGoal ?: 0) > 0 ||
                    (it.shotsOnGoal ?: 0) > 0 ||
                    (it.goalKicks ?: 0) > 0
        }

        // Form text alone also counts: an empty stats list with a non-empty form returns true,
        // while an empty list with an empty form returns false.
        return hasStats || form.isNotEmpty()
    }

    fun getCoverageText(activity: Activity, coverage: Int) : String {
        // Coverage 1 maps to low_coverage_info and 2 to result_only_info; any other value gives an
        // empty string, so callers always get text, never null.
        return when (coverage) {
            1 -> activity.getString(R.string.low_coverage_info)
            2 -> activity.getString(R.string.result_only_info)
            else -> ""
        }
    }
}
