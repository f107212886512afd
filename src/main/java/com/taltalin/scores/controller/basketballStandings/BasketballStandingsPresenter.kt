/*
 * Loads a tournament's rankings in two stages and publishes them to the view model. The repository
 * fetch comes first, and its result goes through the transformer into ranking groups. The loading
 * flag is set true when the fetch is subscribed. It is cleared on a fetch error, or when the
 * transform ends either way. Both stages report a failure with the same string resource. Each
 * subscription is added to the inherited disposables.
 */
package com.taltalin.scores.controller.basketballStandings

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformer
import com.taltalin.scores.ui.navigation.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class BasketballStandingsPresenter @Inject constructor(
    private val viewModel: BasketballStandingsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val rankingsRepository: BasketballRankingsRepository,
    private val transformer: BasketballRankingsTransformer

    ): BasePresenter(), ToolbarClickListener {

    /**
     * The controller registers this presenter with enableStartButton, so the close button pops
     * this screen.
     */
    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    /**
     * Each call, including every pull-to-refresh, adds a new subscription without disposing
     * earlier ones.
     */
    fun getRankings(activity: Activity, tournamentId: Long) {
        this.disposables.add(
            rankingsRepository.getRankings(tournamentId)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnError { viewModel.loadingUpdated().accept(false) }
                .subscribe(
                    { rankings -> transformRankings(activity, rankings) },
                    { error ->  viewModel.errorUpdated(R.string.error_getting_brackets)}
                )
        )
    }

    /**
     * doOnEvent runs on success and on error, so loading is cleared whichever way the transform
     * ends.
     */
    private fun transformRankings(activity: Activity, rankings: List<BasketballTeamRanking>) {
        disposables.add(
            transformer.transformRankingGroups(activity, rankings)
                .doOnEvent { t1, t2 -> viewModel.loadingUpdated().accept(false) }
                .subscribe(
                    { groups -> viewModel.basketballStandingUpdated().accept(groups) },
                    { error -> viewModel.errorUpdated(R.string.error_getting_brackets) }
                )
        )
    }



}
