/*
 * Converts raw fixtures into list items and handles taps from the match lists.
 * createFootballFixturesList subscribes to FixturesHelper's conversion. On success it publishes
 * the items to LiveFootballViewModel's relay; on failure it reports a string resource through
 * errorUpdated. The subscription is kept in BasePresenter's disposables. League and match taps go
 * straight to ScreenNavigator.
 */
package com.taltalin.scores.controller.football.liveFootball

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

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class LiveFootballPresenter @Inject constructor(
        private val viewModel: LiveFootballViewModel,
        private val fixturesHelper: FixturesHelper,
        private val screenNavigator: ScreenNavigator,
        val scoreHelper: ScoreHelper,
        val dateTimeHelper: DateTimeHelper
) : BasePresenter(), ParentMatchAdapter.OnLeagueSelectedListener, ChildMatchAdapter.OnMatchSelectedListener {

    override fun onMatchSelected(matchId: String, coverage: Int) {
        // ScreenNavigator takes coverage first and the match id second, the reverse of the
        // listener's order.
        screenNavigator.navToMatch(coverage, matchId)
    }

    override fun onLeagueSelected(seasonId: Long, competitionId: Long) {
        // The argument order is swapped here too: competitionId before seasonId.
        screenNavigator.navToLeagueTable(competitionId, seasonId)
    }

    fun createFootballFixturesList(fixtures: ArrayList<Fixture>) {
        // Each call adds another subscription; the controller calls this for every fixture update
        // and every change of filter text.
        disposables.add(
                fixturesHelper.createFootballFixtures(fixtures, true)
                        .subscribe(
                                {
                                    viewModel.consolidatedFixtureUpdated().accept(it)
                                },
                                {
                                    viewModel.errorUpdated(R.string.error_getting_matches)
                                })
        )
    }

}
