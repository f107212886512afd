/*
 * Turns fixtures into list items and handles taps from the tennis list. createTennisFixtures runs
 * the fixtures helper and pushes the result into the screen view model's relay, where the
 * controller's subscription picks it up. Failures set the view model's error to the matches-error
 * string. Tap callbacks only forward to the screen navigator.
 */
package com.taltalin.scores.controller.tennis.tennisMatches

import android.content.Context
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TennisMatchesPresenter @Inject constructor(
    private val viewModel: TennisMatchesViewModel,
    val dateTimeHelper: DateTimeHelper,
    private val fixturesHelper: FixturesHelper,
    private val screenNavigator: ScreenNavigator
) : BasePresenter(),
    TennisMatchesAdapter.OnTennisMatchSelectedListener,
    ParentTennisMatchesAdapter.OnTennisTournamentSelectedListener {

    override fun onTennisMatchSelected(tennisMatch: TennisFixture) {
        screenNavigator.navToTennisMatch(tennisMatch)
    }

    override fun tennisTournamentSelected(tournamentId: Long, tournamentName: String) {
        // Tournament brackets open with the sport key "tennis", plus the tapped tournament's id
        // and name.
        screenNavigator.navToTournamentBrackets(tournamentId, "tennis", tournamentName)
    }

    fun createTennisFixtures(fixtures: List<TennisFixture>, context: Context) {
        // Each subscription is kept in the inherited disposables rather than dropped.
        disposables.add(
            fixturesHelper.createTennisFixtures(fixtures, context, false).subscribe(
                Consumer { sportEvents -> viewModel.consolidatedTennisFixturesUpdated().accept(sportEvents) },
                Consumer { viewModel.errorUpdated(R.string.error_getting_matches) })
        )
    }
}
