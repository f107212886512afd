/*
 * Drives the tennis match screen by loading data from the repositories and pushing each result
 * into TennisMatchViewModel. In loadMatch, onMatchLoading and hideMatchLoading are attached to the
 * request to set the loading flag true and false. The request then sends either the fixture or the
 * error_getting_match message. loadPointByPoint sends the point-by-point list or its own error
 * message. loadAppConfig hands the refresh settings to the controller. Each of the three loads
 * passes its subscription to disposables.b.
 */
package tennis.match

import app.analytics.DateTimeHelper
import app.base.BasePresenter
import app.fixtures3.ListItemFactory
import app.navigation.ScreenNavigator
import com.taltalin.scores.R
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.TennisMatchRepository
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import app.actions.ActivityAction
import android.app.Activity
import javax.inject.Inject

class TennisMatchPresenter @Inject constructor(
    private val viewModel: TennisMatchViewModel,
    private val screenNavigator: ScreenNavigator,
    private val matchRepository: TennisMatchRepository,
    private val settingsRepository: SettingsRepository,
    private val dateTimeHelper: DateTimeHelper,
    private val fixturesHelper: ListItemFactory
) : BasePresenter() , ActivityAction {

    private var appConfig: AppConfigEntity? = null

    fun loadMatch(matchId: Long) {
        disposables.b(matchRepository
            .getMatch(matchId)
            .j { onMatchLoading() }
            .f { hideMatchLoading() }
            .p({
                onMatchLoaded(it)
            }, {
                showMatchError()
            })
        )
    }

    /**
     * The lambda given to h ignores both of its arguments and calls loadMatch, so each time it
     * runs, a new match subscription is added beside the point-by-point one.
     */
    fun loadPointByPoint(matchId: Long) {
        disposables.b(matchRepository
            .getMatchPointByPoint(matchId)
            .h { _, throwable ->
                loadMatch(matchId)
            }
            .t({
                onPointByPointLoaded(it)
            }, {
                onPointByPointError()
            })
        )
    }

    /**
     * The shown fixture is cleared before the navigator pops to the root, so the match relay is
     * left holding an all-null TennisFixture instead of the last match.
     */
    override fun onAttach(activity: Activity) {
        clearFixture()
        screenNavigator.popToRoot()
    }

    fun loadAppConfig(controller: TennisMatchController) {
        // Failures of the config request go to ignoreError, so on error no repeating check is
        // scheduled and nothing is reported to the view model.
        disposables.b(settingsRepository
            .getAppConfig()
            .t({ onAppConfigLoaded(controller, it) }, ::ignoreError)
        )
    }

    private fun clearFixture() {
        viewModel.getMatchFlowable().c(TennisFixture(null, null, null, null, null, null, null, null, null))
    }

    fun createUpcomingListItem(match: TennisFixture, activity: Activity): UpcomingTennisFixtureListItem {
        return fixturesHelper.c(match, activity)
    }

    fun createStartedListItem(match: TennisFixture, activity: Activity): StartedTennisFixtureListItem {
        return fixturesHelper.d(match, activity)
    }

    private fun onMatchLoading() {
        viewModel.createLoadingConsumer().c(true)
    }

    private fun hideMatchLoading() {
        viewModel.createLoadingConsumer().c(false)
    }

    private fun onMatchLoaded(fixture: TennisFixture) {
        viewModel.getMatchFlowable().c(fixture)
    }

    private fun showMatchError() {
        // The loading flag is set to false here as well as in hideMatchLoading, before
        // error_getting_match is passed to createErrorConsumer.
        viewModel.createLoadingConsumer().c(false)
        viewModel.createErrorConsumer(R.string.error_getting_match)
    }

    private fun onPointByPointLoaded(list: List<TennisPointByPointResponse>) {
        viewModel.getPointByPointFlowable().c(list)
    }

    private fun onPointByPointError() {
        viewModel.createErrorConsumer(R.string.error_getting_point_by_point)
    }

    private fun onAppConfigLoaded(controller: TennisMatchController, h: AppConfigEntity) {
        appConfig = h
        // Keeps the config in appConfig, then passes refresh_second and
        // refresh_minutes_before_start, in that order, to the controller's scheduleRepeatingCheck.
        controller.scheduleRepeatingCheck(h.refresh_second, h.refresh_minutes_before_start)
    }

    private fun ignoreError(throwable: Throwable) {}
}
