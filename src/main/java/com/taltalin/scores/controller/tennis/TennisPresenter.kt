/*
 * Loads tennis fixtures and turns them into list rows, pushing each result, loading flag and error
 * into TennisViewModel relays that the view observes. Selections from the two adapters go straight
 * to ScreenNavigator. All subscriptions share the disposables from BasePresenter.
 */
package com.taltalin.scores.controller.tennis

import android.content.Context

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper

import javax.inject.Inject

@ScreenScope
class TennisPresenter @Inject constructor(
        private val viewModel: TennisViewModel,
        private val tennisFixturesRepository: TennisFixturesRepository,
        val dateTimeHelper: DateTimeHelper,
        private val fixturesHelper: FixturesHelper,
        private val screenNavigator: ScreenNavigator
) : BasePresenter(), TennisMatchesAdapter.OnTennisMatchSelectedListener, ParentTennisMatchesAdapter.OnTennisTournamentSelectedListener {

    fun getFixtures(from: Long, getLiveOnly: Boolean) {
        // Clearing first drops any earlier fixture request, so a slower old response can't
        // overwrite a newer one; it also cancels any createTennisFixtures subscription still
        // running.
        disposables.clear()
        disposables.add(tennisFixturesRepository.getFixtures(from, getLiveOnly)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe(
                        { fixtures ->
                            if (fixtures.isNotEmpty()) viewModel.loadingUpdated().accept(false)
                            viewModel.tennisFixturesUpdated().accept(fixtures)
                        },
                        { viewModel.errorUpdated(R.string.error_getting_matches) }
                ))
    }

    override fun onTennisMatchSelected(tennisMatch: TennisFixture) {
        screenNavigator.navToTennisMatch(tennisMatch)
    }

    override fun tennisTournamentSelected(tournamentId: Long, tournamentName: String) {
        // The literal "tennis" is passed as the sport argument, next to the tournament id and
        // name.
        screenNavigator.navToTournamentBrackets(tournamentId, "tennis", tournamentName)
    }

    fun createTennisFixtures(fixtures: List<TennisFixture>, context: Context, addCalendar: Boolean) {
        // Unlike getFixtures, this does not clear disposables, so several consolidation runs can
        // be active at once; results go to the consolidated relay, which replays the latest list.
        disposables.add(fixturesHelper.createTennisFixtures(fixtures, context, false, addCalendar)
                .subscribe(
                        { consolidatedFixtures ->
                            viewModel.consolidatedTennisFixturesUpdated().accept(consolidatedFixtures)
                        },
                        { viewModel.errorUpdated(R.string.error_getting_matches) }
                ))
    }
}
