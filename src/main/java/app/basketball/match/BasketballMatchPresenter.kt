/*
 * Drives the basketball match screen. loadMatch pushes a fixture from the repository into the view
 * model's relay while toggling its loading flag, and loadAppConfig stores the app config and
 * starts the controller's periodic check with its refresh values. The other methods turn key stats
 * and per-period scores into list items, chart entries and labels, taking strings from the
 * Activity. Subscriptions are added to the disposables container from BasePresenter, and execute
 * pops the navigator back to its root.
 */
package app.basketball.match

import android.app.Activity
import app.action.ActivityAction
import app.analytics.DateTimeHelper
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import basketball.BasketballMatchResultItem
import com.github.mikephil.charting.data.Entry
import com.taltalin.scores.R
import com.taltalin.scores.data.basketball.fixtures.cache.score.BasketballScorePeriod
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer
import com.taltalin.scores.ui.customListItem.KeyStatListItem
import gg.b_2
import javax.inject.Inject

class BasketballMatchPresenter @Inject constructor(
    private val viewModel: BasketballMatchViewModel,
    private val screenNavigator: ScreenNavigator,
    internal val transformer: BasketballFixturesTransformer,
    private val matchRepository: BasketballMatchRepository,
    private val settingsRepository: SettingsRepository,
    internal val dateTimeHelper: DateTimeHelper
) : BasePresenter(), ActivityAction {

    /**
     * Stays null until the first successful getAppConfig emission in loadAppConfig.
     */
    var appConfig: AppConfigEntity? = null
    override fun execute(activity: Activity) {
        screenNavigator.popToRoot()
    }

    fun getStatLabel(statId: Long, activity: Activity): String {
        // Only ids 0, 1 and 2 have labels; every other id returns an empty string.
        if (statId == 0L) {
            return activity.getString(R.string.total_number_of_points)
        } else if (statId == 1L) {
            return activity.getString(R.string.winning_margin)
        } else if (statId == 2L) {
            return activity.getString(R.string.highest_scoring_period)
        }
        return ""
    }

    fun getTimeUntilKickoff(kickoff: Long): Long {
        val now = b_2()
        val then = b_2(kickoff)
        return then.e() - now.e()
    }

    fun loadMatch(matchId: Long) {
        disposables.add(matchRepository.getMatch(matchId)
            .doOnSubscribe { viewModel.loadingRelay.accept(true) }
            .doFinally { viewModel.loadingRelay.accept(false) }
            .subscribe({ fixture ->
                viewModel.getFixtureFlowable().c(fixture)
            }, { viewModel.showError(R.string.error_getting_match) }))
    }

    fun padTwoDigits(time: Long): String {
        // Single-digit values get a leading zero, e.g. 7 gives "07" while 12 gives "12".
        if (time <= 9L) {
            return "0$time"
        }
        return "$time"
    }

    fun buildKeyStatItems(keyMatchStats: List<KeySportStatsEntity>, activity: Activity): ArrayList<KeyStatListItem> {
        val keyStatItems = ArrayList<KeyStatListItem>()

        // One item per stat, in the input order, titled through getStatLabel.
        keyMatchStats.forEach { keyStat ->
            keyStatItems.add(KeyStatListItem(title = this.getStatLabel(keyStat.keyStatId, activity), value = keyStat.value))
        }

        return keyStatItems
    }

    // Type 0 is a regular period (quarters when periodCount is 5, else halves), type 1 is overtime.
    fun getPeriodLabel(activity: Activity, roundNumber: Int, type: Int, periodCount: Int): String {
        return when(type) {
            0 -> {
                // A periodCount of 5 selects the quarter template, e.g. round 3 fills it with 3;
                // any other count selects the half template.
                if (periodCount == 5) {
                    val default = activity.getString(R.string.dynamic_quarter)
                    String.format(default, roundNumber)
                } else {
                    val default = activity.getString(R.string.dynamic_half)
                    String.format(default, roundNumber)
                }
            }
            1 -> {
                val default = activity.getString(R.string.dynamic_overtime)
                String.format(default, roundNumber)
            }
            else -> ""
        }
    }

    fun toChartEntries(results: List<BasketballScorePeriod>): List<Entry> {
        val entries = ArrayList<Entry>()

        // X values start at 1, so scores [20, 25] become points (1, 20) and (2, 25).
        var xValue = 1
        results.forEach { result ->
            entries.add(Entry(xValue.toFloat(), result.score.toFloat()))
            xValue++
        }
        return entries
    }

    fun buildScoreRows(activity: Activity, periodCount: Int, homeResults: List<BasketballScorePeriod>, awayResults: List<BasketballScorePeriod>): ArrayList<BasketballMatchResultItem> {
        val resultItems = ArrayList<BasketballMatchResultItem>()

        var index = 0
        // homeResults drives the loop and awayResults is read by the same index, so awayResults
        // needs at least as many entries or the lookup throws.
        homeResults.forEach { result ->
            val awayResult = awayResults[index]
            val homeScore = result.score
            val awayScore = awayResult.score
            // The row label comes from the home period's number and type only.
            val description = getPeriodLabel(activity, result.number, result.type, periodCount)
            // The total column sums both sides, e.g. 24 and 19 give "43".
            val total = homeScore + awayScore

            resultItems.add(BasketballMatchResultItem(description, homeScore.toString(), awayScore.toString(), total.toString()))

            index++
        }

        return resultItems
    }

    internal fun loadAppConfig(controller: BasketballMatchController, startTime: Long, gameStatus: Int) {
        // The error handler is empty, so a failed load leaves appConfig unchanged and starts no
        // periodic check.
        disposables.add(settingsRepository.getAppConfig().subscribe({ appConfig ->
            this@BasketballMatchPresenter.appConfig = appConfig
            controller.startPeriodicCheck(appConfig.refresh_second, appConfig.refresh_minutes_before_start, startTime, gameStatus)
        }, { }))
    }
}
