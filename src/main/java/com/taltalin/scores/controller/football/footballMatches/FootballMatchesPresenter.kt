/*
 * Turns taps in the match lists into navigation and fixtures into display rows.
 * createFootballFixturesList runs fixturesHelper asynchronously and pushes the built items into
 * the view model relay that the controller observes. On failure it reports an error string
 * resource instead.
 */
package com.taltalin.scores.controller.football.footballMatches

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.football.ChildMatchAdapter
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.data.football.fixtures.cache.Fixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper
import com.taltalin.scores.utils.score.ScoreHelper

import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class FootballMatchesPresenter @Inject constructor(private val viewModel: FootballMatchesViewModel,
                                                   private val fixturesHelper: FixturesHelper,
                                                   private val screenNavigator: ScreenNavigator,
                                                   val dateTimeHelper: DateTimeHelper,
                                                   val scoreHelper: ScoreHelper) : BasePresenter(), ParentMatchAdapter.OnLeagueSelectedListener, ChildMatchAdapter.OnMatchSelectedListener {

    override fun onMatchSelected(matchId: String, coverage: Int) {
        // The navigator takes coverage before the match id, the reverse of this callback's order.
        screenNavigator.navToMatch(coverage, matchId)
    }

    override fun onLeagueSelected(seasonId: Long, competitionId: Long) {
        // Ids are passed as competition then season, the reverse of the callback's parameter
        // order.
        screenNavigator.navToLeagueTable(competitionId, seasonId)
    }

    fun createFootballFixturesList(fixtures: ArrayList<Fixture>) {
        // Each call starts a new subscription held in the inherited disposables.
        disposables.add(fixturesHelper.createFootballFixtures(fixtures, false)
                .subscribe(Consumer { items ->
                    viewModel.consolidatedFixtureUpdated().accept(items)
                }, Consumer {
                    // Only the resource id is passed on, so the error's details are not forwarded.
                    viewModel.errorUpdated(R.string.error_getting_matches)
                }))
    }
}
