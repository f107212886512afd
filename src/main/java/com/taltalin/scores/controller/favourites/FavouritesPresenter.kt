/*
 * Drives the favourites screen by loading favourite fixtures from the fixtures repository and
 * pushing them into FavouritesViewModel, first as the raw list and then as consolidated list
 * items. It turns the loading flag on and off around that work. Callbacks from the match adapters
 * either change favourites through MatchRepository or navigate through ScreenNavigator. Every
 * subscription it starts is added to the inherited disposables.
 */
package com.taltalin.scores.controller.favourites

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.football.ChildMatchAdapter
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.MatchRepository
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.fixtures.FixturesHelper
import com.taltalin.scores.utils.image.ImageHelper

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class FavouritesPresenter @Inject constructor(
        private val viewModel: FavouritesViewModel,
        private val fixturesRepository: FootballFixturesRepository,
        private val screenNavigator: ScreenNavigator,
        private val matchRepository: MatchRepository,
        private val fixturesHelper: FixturesHelper,
        val imageHelper: ImageHelper
) : BasePresenter(), ParentMatchAdapter.OnLeagueSelectedListener, ChildMatchAdapter.OnMatchSelectedListener {

    /**
     * The cleanup is subscribed with no handlers, so its outcome never reaches the view model.
     */
    fun removeOutOfDateFavourites() = disposables.add(
            matchRepository.deleteOutOfDateFavourites()
                    .subscribe()
    )

    /**
     * The removed entity is published at once, without waiting for the delete. A failed delete
     * only shows up later through the error string.
     */
    override fun onMatchFavouriteRemoved(favouriteFixture: FavouriteMatchEntity) {
        disposables.add(
                matchRepository.removeFavourite(favouriteFixture.id)
                        .subscribe({}, { viewModel.errorUpdated(R.string.error_removing_favourite) })
        )
        viewModel.favouriteRemovedUpdated().accept(favouriteFixture)
    }

    /**
     * Unlike removal, nothing is published to the view model here, and the repository result is
     * ignored.
     */
    override fun onMatchFavourite(matchId: Long, kickoffTime: Long) {
        disposables.add(
                matchRepository.favouriteMatch(matchId, kickoffTime)
                        .subscribe()
        )
    }

    /**
     * The navigator takes coverage first, which is the reverse of this callback's parameter order.
     */
    override fun onMatchSelected(matchId: String, coverage: Int) {
        screenNavigator.navToMatch(coverage, matchId)
    }

    /**
     * The navigator takes competitionId before seasonId, which is the reverse of this callback's
     * order.
     */
    override fun onLeagueSelected(seasonId: Long, competitionId: Long) {
        screenNavigator.navToLeagueTable(competitionId, seasonId)
    }

    /**
     * Loading is set true on subscribe. Each emitted list is published raw, then rebuilt by
     * createFootballFixturesList, whose event clears the flag again.
     */
    fun getFavourites() {
        disposables.add(
                fixturesRepository.getFavourites()
                        .doOnSubscribe {
                            viewModel.loadingUpdated().accept(true)
                        }
                        .doOnComplete {
                            // This only runs on completion. The error branch below clears loading
                            // itself because doOnComplete is skipped on error.
                            viewModel.loadingUpdated().accept(false)
                        }
                        .subscribe(
                                {
                                    viewModel.fixtureUpdated().accept(it)
                                    // The favourites list is built with both helper flags false.
                                    createFootballFixturesList(it as ArrayList<FootballFixture>, false, false)
                                },
                                {
                                    viewModel.loadingUpdated().accept(false)
                                    viewModel.errorUpdated(R.string.error_getting_matches)
                                }
                        )
        )
    }

    /**
     * Loading is cleared through doOnEvent whether the helper succeeds or fails.
     */
    fun createFootballFixturesList(fixtures: ArrayList<FootballFixture>, createLiveOnly: Boolean, requireCalendar: Boolean) {
        disposables.add(
                fixturesHelper.createFootballFixtures(fixtures, createLiveOnly, requireCalendar)
                        .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false)}
                        .subscribe(
                                {
                                    viewModel.consolidatedFixtureUpdated().accept(it)
                                },
                                {
                                    viewModel.errorUpdated(R.string.error_getting_matches)
                                }
                        )
        )
    }
}
