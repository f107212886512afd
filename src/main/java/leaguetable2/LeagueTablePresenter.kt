/*
 * Runs the screen's two data steps and reports every outcome into the view model instead of to the
 * controller. fetchLeagueTables asks the repository for one competition season and routes start,
 * finish, result and failure to the handlers below. Once the controller sees non-empty tables it
 * calls loadStandings, which builds list rows through ConsolidatedListProvider. Both subscriptions
 * are handed to disposables from BasePresenter, and the navigator and flag provider are exposed
 * for the controller's back button and header.
 */
package leaguetable2

import android.app.Activity
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import app.flags.CountryFlagProvider
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.TournamentRepository
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.ui.customListItem.CustomListItem
import leaguetable.ConsolidatedListProvider
import qg.c_2
import java.util.ArrayList
import javax.inject.Inject

class LeagueTablePresenter @Inject constructor(
        private val viewModel: LeagueTableViewModel,
        private val screenNavigator: ScreenNavigator,
        private val tournamentRepository: TournamentRepository,
        private val leagueTableHelper: ConsolidatedListProvider,
        private val imageHelper: CountryFlagProvider

) : BasePresenter() {


    fun loadStandings(leagueTableResponse: List<LeagueTable>, activity: Activity) {

        // The two trailing arguments are passed as null. Built rows go to the standings consumer,
        // and any failure goes to error_getting_league.
        disposables.b(leagueTableHelper.buildConsolidatedList(leagueTableResponse, activity, null, null)
                .t(
                        { t -> onStandingsLoaded(t) },
                        { t -> onStandingsError(t) }
                ))
    }


    fun fetchLeagueTables(competition: Long, season: Long) {
        disposables.b(
                tournamentRepository.getLeagueTables(competition, season)
                        .j { t -> onFetchStarted(t) }
                        .f { onFetchFinished() }
                        .p({ t -> onLeagueTablesLoaded(t) },
                                { t -> onLeagueTablesError(t) }
                        ))
    }


    private fun onLeagueTablesLoaded(t: MutableList<LeagueTable>) {
        // Loading is set to false here only for non-empty results. The list is forwarded even when
        // empty, and the controller ignores an empty one.
        if (t.isNotEmpty()) {
            viewModel.createLoadingConsumer().c(false)
        }

        viewModel.createLeagueTablesConsumer().c(t)

    }

    private fun onLeagueTablesError(t: Throwable) {
        viewModel.createLoadingConsumer().c(false)
        viewModel.createErrorConsumer(R.string.error_getting_league)
    }


    private fun onStandingsLoaded(t: ArrayList<CustomListItem>) {
        viewModel.createLeagueStandingsConsumer().c(t)
    }

    private fun onStandingsError(t: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_league)
    }


    /**
     * The c_2 argument is unused; only the loading flag is set.
     */
    private fun onFetchStarted(t: c_2) {
        viewModel.createLoadingConsumer().c(true)
    }

    private fun onFetchFinished() {
        viewModel.createLoadingConsumer().c(false)
    }


    fun getScreenNavigator(): ScreenNavigator {
        return screenNavigator
    }

    fun getImageHelper(): CountryFlagProvider {
        return imageHelper
    }


}
