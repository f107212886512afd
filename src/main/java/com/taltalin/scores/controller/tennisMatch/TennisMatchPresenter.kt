/*
 * Drives the single-match screen. It loads a match and its point-by-point data from
 * TennisMatchRepository into TennisMatchViewModel, builds list items for started or upcoming
 * matches through FixturesHelper, and handles the toolbar back action. getPointByPoint chains into
 * getMatch, so one call refreshes both. Because the view model is a singleton, the presenter
 * blanks the stored match when leaving the screen.
 */
package com.taltalin.scores.controller.tennisMatch

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.TennisMatchRepository
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.fixtures.FixturesHelper

import javax.inject.Inject

@ScreenScope
class TennisMatchPresenter @Inject constructor(
        private val viewModel: TennisMatchViewModel,
        private val screenNavigator: ScreenNavigator,
        private val matchRepository: TennisMatchRepository,
        val fixturesHelper: FixturesHelper
) : BasePresenter(), ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        // The match relay replays its last value and outlives this screen, so it is blanked before
        // popping; otherwise the next match screen would first receive the previous match.
        clearTennisMatch()
        screenNavigator.popBackStack()
    }

    fun getMatch(matchId: Long) {
        disposables.add(matchRepository.getMatch(matchId)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe(
                        { match ->
                            viewModel.tennisMatchUpdated().accept(match)
                        },
                        {
                            // doOnComplete does not run on error, so the spinner is turned off
                            // here.
                            viewModel.loadingUpdated().accept(false)
                            viewModel.errorUpdated(R.string.error_getting_match)
                        }
                ))
    }

    fun getPointByPoint(matchId: Long) {
        disposables.add(matchRepository.getMatchPointByPoint(matchId)
                .doOnEvent { _, _ -> getMatch(matchId) }
                .subscribe(
                        { pointByPoint ->
                            viewModel.tennisMatchPointByPointUpdated().accept(pointByPoint as List<TennisPointByPointResponse>)
                        },
                        { viewModel.errorUpdated(R.string.error_getting_point_by_point) }
                ))
    }

    fun getLiveMatchDetails(match: TennisFixture, activity: Activity): StartedTennisFixtureListItem {
        return fixturesHelper.createStartedTennisFixtureListItem(match, activity)
    }

    fun getUpcomingMatchDetails(match: TennisFixture, activity: Activity): UpcomingTennisFixtureListItem {
        return fixturesHelper.createUpcomingTennisFixtureListItem(match, activity)
    }

    fun clearTennisMatch() {
        // An all-null fixture marks the match as cleared; observers of tennisMatchDetails receive
        // it like any other match.
        viewModel.tennisMatchUpdated().accept(TennisFixture(null, null, null, null, null, null, null, null, null))
    }
}
