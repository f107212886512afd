/*
 * Turns adapter callbacks into navigation through ScreenNavigator and runs the fixture
 * transformation for the screen. transformMatches subscribes to the transformer and adds that
 * subscription to the base class's disposables. It publishes the grouped tournament list into the
 * shared BasketballMatchesViewModel, or an error string resource if the transformation fails. The
 * controller observes that view model to update its adapter.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList
import com.taltalin.scores.ui.navigation.ScreenNavigator

import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class BasketballMatchesPresenter @Inject constructor(private val viewModel: BasketballMatchesViewModel,
                                                     private val transformer: BasketballFixturesTransformer,
                                                     private val screenNavigator: ScreenNavigator) : BasePresenter(),
        BasketballMatchesAdapter.OnBasketballMatchClickedListener, ParentBasketballMatchesAdapter.OnBasketballTournamentSelectedListener {

    override fun basketballTournamentSelected(tournamentId: Long, tournamentName: String) {
        screenNavigator.navToBasketballStandings(tournamentId, tournamentName)
    }

    override fun matchClicked(matchId: Long) {
        screenNavigator.navToBasketballMatch(matchId)
    }


    fun transformMatches(fixtures: List<BasketballFixture>, context: Activity) {
        disposables.add(transformer.transformFixtures(fixtures, context, false)
                .subscribe(object : Consumer<ArrayList<BasketballTournamentWithFixtureList>> {
                    override fun accept(t: ArrayList<BasketballTournamentWithFixtureList>?) {
                        // transformedMatchesUpdated first emits -1 on the error relay, then this
                        // list goes into the relay that the controller observes.
                        viewModel.transformedMatchesUpdated().accept(t)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        // On failure nothing is pushed to the matches relay, so the adapter keeps
                        // its previous list.
                        viewModel.errorUpdated(R.string.error_getting_matches)
                    }
                }))
    }
}
