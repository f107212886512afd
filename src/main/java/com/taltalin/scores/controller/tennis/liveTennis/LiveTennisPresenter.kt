/*
 * Handles the live tennis screen's selection events and builds its display data. Tapping a
 * tournament or a match goes to the navigator. createTennisFixtures sends fixtures through
 * FixturesHelper and publishes the resulting list items to LiveTennisViewModel, where the
 * controller picks them up for its adapter.
 */
package com.taltalin.scores.controller.tennis.liveTennis

import android.content.Context

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.tennis.tennisMatches.ParentTennisMatchesAdapter
import com.taltalin.scores.controller.tennis.tennisMatches.TennisMatchesAdapter
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper

import javax.inject.Inject

@ScreenScope
class LiveTennisPresenter @Inject constructor(private val viewModel: LiveTennisViewModel,
                                              val dateTimeHelper: DateTimeHelper,
                                              private val fixturesHelper: FixturesHelper,
                                              private val screenNavigator: ScreenNavigator)
    : BasePresenter(), TennisMatchesAdapter.OnTennisMatchSelectedListener,
        ParentTennisMatchesAdapter.OnTennisTournamentSelectedListener {

    override fun tennisTournamentSelected(tournamentId: Long, tournamentName: String) {
        // The sport is passed as the literal key "tennis" alongside the tournament id and name.
        screenNavigator.navToTournamentBrackets(tournamentId, "tennis", tournamentName)
    }

    override fun onTennisMatchSelected(tennisMatch: TennisFixture) {
        screenNavigator.navToTennisMatch(tennisMatch)
    }

    fun createTennisFixtures(fixtures: List<TennisFixture>, context: Context) {
        // The subscription is kept in the inherited disposables. Each call adds one more, so
        // frequent filter changes stack up several conversions.
        disposables.add(fixturesHelper.createTennisFixtures(fixtures,
                        context, true).subscribe({
                    // A successful result enters the view model's relay and reaches the
                    // controller's adapter subscription.
                    viewModel.consolidatedTennisFixturesUpdated().accept(it)
                }, {
                    // On failure only a string resource id is reported, and the relay keeps its
                    // previous list.
                    viewModel.errorUpdated(R.string.error_getting_matches)
                }))
    }
}
