/*
 * Loads league tables from the repository and turns them into list rows. It pushes every outcome
 * into the shared view model rather than returning it. Loading flags, raw tables, built rows and
 * error string ids each go to their own relay, and each subscription is kept in disposables. The
 * controller calls getLeagueTable first, then generateLeagueStandings with the tables it receives.
 */
package com.taltalin.scores.controller.leagueTable

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.tournament.TournamentRepository
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.image.ImageHelper
import com.taltalin.scores.utils.leagueTable.LeagueTableHelper
import javax.inject.Inject

@ScreenScope
class LeagueTablePresenter @Inject constructor(
    private val viewModel: LeagueTableViewModel,
    val screenNavigator: ScreenNavigator,
    private val tournamentRepository: TournamentRepository,
    private val leagueTableHelper: LeagueTableHelper,
    val imageHelper: ImageHelper
) : BasePresenter() {

    fun getLeagueTable(competitionId: Long, seasonId: Long) {
        disposables.add(
            tournamentRepository.getLeagueTables(competitionId, seasonId)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe(
                    { response ->
                        if (response.isNotEmpty())
                            // Loading is turned off here only for a non-empty response. Every
                            // response, empty ones included, is still pushed to the table relay on
                            // the next line, and doOnComplete clears loading when the stream ends.
                            viewModel.loadingUpdated().accept(false)
                        viewModel.leagueTableUpdated().accept(response)
                    },
                    {
                        viewModel.loadingUpdated().accept(false)
                        viewModel.errorUpdated(R.string.error_getting_league)
                    })

        )


    }

    /**
     * The activity is passed through to the helper. A failure reports the same error string as a
     * failed load.
     */
    fun generateLeagueStandings(leagueTableResponse: List<LeagueTable>, activity: Activity) {
        disposables.add(
            leagueTableHelper.createLeagueTableStandings(leagueTableResponse, activity)
                .subscribe(
                    { leaguetables ->
                        viewModel.leagueTableStandingsUpdated().accept(leaguetables)
                    }, {
                        viewModel.errorUpdated(R.string.error_getting_league)
                    })
        )

    }
}
