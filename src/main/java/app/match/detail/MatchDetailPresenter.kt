/*
 * Drives the match detail screen: it loads the app config and the match, checks and changes the
 * favourite state, and hands each result or error to MatchDetailViewModel, with a separate string
 * resource for each failing operation. Every request is passed to the inherited disposables. It
 * also picks the score text, decides whether stats exist, and on perform pops navigation to the
 * root.
 */
package app.match.detail

import action.ActivityAction
import app.analytics.DateTimeHelper
import android.app.Activity
import app.base.BasePresenter
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.match.MatchRepository
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import javax.inject.Inject
import app.navigation.ScreenNavigator
import app.scores.format.ScoreFormatter

class MatchDetailPresenter @Inject constructor(
        private val viewModel: MatchDetailViewModel,
        private val screenNavigator: ScreenNavigator,
        private val matchRepository: MatchRepository,
        private val settingsRepository: SettingsRepository,
        private val dateTimeHelper: DateTimeHelper,
        private val scoreHelper: ScoreFormatter
): BasePresenter(), ActivityAction {

    /**
     * Last config given to loadAppConfig; stays null until one arrives.
     */
    private var appConfig: AppConfigEntity? = null

    fun loadAppConfig(controller: MatchDetailsController, startTime: Long, gameStatus: Long) {
        // The first lambda stores the config, then passes its refresh values, the start time and
        // the game status to the controller's scheduleRefresh; the second lambda does nothing.
        disposables.b(settingsRepository.appConfig.t({ appConfig = it
        controller.scheduleRefresh(it.refresh_second, it.refresh_minutes_before_start, startTime, gameStatus)}) {})
    }

    fun loadMatch(matchId: Long) {
        // The lambda given to j sends true to the loading consumer. Both lambdas given to p send
        // false first, so the flag clears whether the match arrives or fails.
        disposables.b(
                matchRepository.getMatch(matchId).j {viewModel.createLoadingConsumer().c(true)}
                        .p({ viewModel.createLoadingConsumer().c(false)
                            viewModel.observeMatch().c(it) }
                        ) { viewModel.createLoadingConsumer().c(false)
                            viewModel.createErrorConsumer(R.string.error_getting_match).c(it) }
        )
    }

    // Prefers the overtime score, then full time, then the current score
    fun getScoreText(scores: List<ScoreEntity>): String? {
        // Stays null when none of the three types is present, including for an empty list.
        var scoreText: String? = null
        listOf("OT", "FT", "NOW").run {
            forEach {
                scores.find { score -> score.type == it }?.let {
                    scoreText = it.value
                    // Leaves the run block at the first type found, so later types cannot
                    // overwrite it; with FT 2-1 and NOW 1-1 the result is 2-1.
                    return@run
                }
            }
        }
        return scoreText
    }

    fun toggleFavourite(add: Boolean, matchId: Long?, kickoffTime: Long?) {
        // A null matchId makes the call do nothing in either direction.
        if (matchId == null) return
        // Adding needs the kickoff time, so add with a null kickoffTime does nothing.
        if (add && kickoffTime != null) {
            addFavourite(matchId, kickoffTime)
        } else if (!add) {
            removeFavourite(matchId)
        }
    }

    /**
     * The check, add and remove results each go to their own favourite relay.
     */
    fun checkFavourite(matchId: Long) {
        disposables.b(
                matchRepository.isMatchFavourite(matchId).t({
                    viewModel.observeIsMatchFavourite().c(it)
                }, {
                    viewModel.createErrorConsumer(R.string.error_getting_favourite).c(it)
                })
        )
    }

    fun removeFavourite(matchId: Long) {
        disposables.b(
                matchRepository.removeFavourite(matchId).t({
                    viewModel.observeMatchFavouriteRemoved().c(it)
                }, {
                    viewModel.createErrorConsumer(R.string.error_removing_favourite).c(it)
                })
        )
    }

    fun addFavourite(matchId: Long, kickoffTime: Long) {
        disposables.b(
                matchRepository.favouriteMatch(matchId, kickoffTime).t({
                    viewModel.observeMatchFavouriteAdded().c(it)
                }, {
                    viewModel.createErrorConsumer(R.string.error_adding_favourite).c(it)
                })
        )
    }

    // True when any stat has a positive value or a form is present
    fun isStatsEmpty(matchStats : List<MatchStatsEntity>, form: String) : Boolean {
        // Null stats count as 0: one entry with only possession 55 gives true, all-zero entries
        // with an empty form give false, and an empty list with form W gives true.
        return matchStats.any(){
            (it.cornerKicks ?: 0) > 0 ||
            (it.fouls ?: 0) > 0 || (it.freeKicks ?: 0) > 0 || (it.goalKeeperSaves ?: 0) > 0 ||
                    (it.throwIns ?: 0) > 0 || (it.offsides ?: 0) > 0 || (it.possession ?: 0) > 0 ||
                    (it.shotsOffGoal ?: 0) > 0 || (it.shotsOnGoal ?: 0) > 0 || (it.goalKicks ?: 0) > 0 } ||
                form.isNotEmpty()
    }

    fun getScoreHelper(): ScoreFormatter {
        return scoreHelper
    }

    fun getDateTimeHelper(): DateTimeHelper {
        return dateTimeHelper
    }

    /**
     * Ignores the activity and only pops the navigator to its root screen.
     */
    override fun perform(activity: Activity) {
        screenNavigator.popToRoot()
    }
}
