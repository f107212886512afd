/*
 * Loads basketball fixtures and turns them into list rows for the screen, feeding both results
 * into BasketballViewModel relays that the view observes. getFixtures subscribes to the repository
 * and reports loading and errors, and transformMatches converts a fixture list into CustomListItem
 * rows. Both subscriptions live in the inherited disposables. The two listener callbacks forward
 * row clicks to ScreenNavigator.
 */
package com.taltalin.scores.controller.basketball

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import javax.inject.Inject

@ScreenScope
class BasketballPresenter @Inject constructor(
        private val viewModel: BasketballViewModel,
        private val basketballFixturesRepository: BasketballFixturesRepository,
        val dateTimeHelper: DateTimeHelper,
        private val screenNavigator: ScreenNavigator,
        private val transformer: BasketballFixturesTransformer): BasePresenter(),
        BasketballMatchesAdapter.OnBasketballMatchClickedListener,
        ParentBasketballMatchesAdapter.OnBasketballTournamentSelectedListener {

    fun getFixtures(from: Long) {
        // Clearing disposes every running subscription, including any pending transformMatches
        // work, so only the latest request's results reach the view model.
        disposables.clear()
        disposables.add(basketballFixturesRepository
                .getFixtures(from)
                .doOnSubscribe({
                    viewModel.loadingUpdated().accept(true)
                })
                .doOnComplete({
                    viewModel.loadingUpdated().accept(false)
                })
                .subscribe({
                    // The repository may emit more than once, and an empty list leaves the spinner
                    // running until real data or completion arrives, yet every emitted list is
                    // still forwarded.
                    if (it.isNotEmpty()) {
                        viewModel.loadingUpdated().accept(false)
                    }
                    viewModel.basketballFixturesUpdated().accept(it)
                } , {
                    // On failure the spinner is stopped before the error message resource is
                    // published.
                    viewModel.loadingUpdated().accept(false)
                    viewModel.errorUpdated(R.string.error_getting_matches)
                })
        )
    }

    fun transformMatches(fixtures: List<BasketballFixture>, context: Activity, getLiveOnly: Boolean, addCalendar: Boolean) {
        // Unlike getFixtures, this adds without clearing, so a running fixture subscription
        // continues alongside the transformation.
        disposables.add(transformer
                .transformFixtures(fixtures, context, getLiveOnly, addCalendar)
                .subscribe({
                    viewModel.transformedMatchesUpdated().accept(it)
                } , {
                    viewModel.errorUpdated(R.string.error_getting_matches)
                })
        )
    }

    override fun basketballTournamentSelected(tournamentId: Long, tournamentName: String) {
        screenNavigator.navToBasketballStandings(tournamentId, tournamentName)
    }

    override fun matchClicked(matchId: Long) {
        screenNavigator.navToBasketballMatch(matchId)
    }
}
