/*
 * Sits between the live basketball screen, the fixture transformer and navigation.
 * transformMatches turns raw fixtures into tournament-grouped items and pushes them into the view
 * model's relay, and the controller reads them from there. A failed transform is reported as a
 * string resource id through errorUpdated. Match and tournament clicks from the adapters are
 * passed straight to the screen navigator.
 */
package com.taltalin.scores.controller.basketball.liveBasketball

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketball.basketballMatches.BasketballMatchesAdapter
import com.taltalin.scores.controller.basketball.basketballMatches.ParentBasketballMatchesAdapter
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer
import com.taltalin.scores.ui.navigation.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class LiveBasketballPresenter @Inject constructor(
    private val viewModel: LiveBasketballViewModel,
    private val transformer: BasketballFixturesTransformer,
    private val screenNavigator: ScreenNavigator
) : BasePresenter(), BasketballMatchesAdapter.OnBasketballMatchClickedListener,
    ParentBasketballMatchesAdapter.OnBasketballTournamentSelectedListener {

    override fun basketballTournamentSelected(tournamentId: Long, tournamentName: String) {
        screenNavigator.navToBasketballStandings(tournamentId, tournamentName)
    }

    override fun matchClicked(matchId: Long) {
        screenNavigator.navToBasketballMatch(matchId)
    }

    fun transformMatches(fixtures: List<BasketballFixture>, context: Activity) {
        // Each call adds a new subscription to the shared disposables and does not replace an
        // earlier one.
        disposables.add(
            transformer.transformFixtures(fixtures, context, true)
                .subscribe({
                    // Going through transformedMatchesUpdated also resets the view model's error
                    // value before the list is delivered.
                    viewModel.transformedMatchesUpdated().accept(it)
                }, {
                    viewModel.errorUpdated(R.string.error_getting_matches)
                })
        )
    }
}
