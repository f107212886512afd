/*
 * Turns list-screen actions into navigation and repository work, and feeds the results to the
 * FootballViewModel relays. A fixture load goes through getFixtures, which drives the loading flag
 * and publishes the raw fixtures. It then hands each emission to createFootballFixturesList to
 * build the grouped list. Favourite changes go through MatchRepository, and every subscription
 * joins the shared disposables that the next getFixtures call clears.
 */
package com.taltalin.scores.controller.football

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.MatchRepository
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.fixtures.FixturesHelper
import com.taltalin.scores.utils.image.ImageHelper
import com.taltalin.scores.utils.score.ScoreHelper

import javax.inject.Inject

@ScreenScope
class FootballPresenter @Inject constructor(
    private val viewModel: FootballViewModel,
    private val fixturesRepository: FootballFixturesRepository,
    private val screenNavigator: ScreenNavigator,
    val dateTimeHelper: DateTimeHelper,
    val scoreHelper: ScoreHelper,
    private val fixturesHelper: FixturesHelper,
    val imageHelper: ImageHelper,
    private val matchRepository: MatchRepository
) : BasePresenter(), ParentMatchAdapter.OnLeagueSelectedListener,
    ChildMatchAdapter.OnMatchSelectedListener {

    override fun onMatchSelected(matchId: String, coverage: Int) {
        // The navigator takes coverage before the match id, the reverse of this callback's
        // parameter order.
        screenNavigator.navToMatch(coverage, matchId)
    }

    override fun onLeagueSelected(seasonId: Long, competitionId: Long) {
        // The order flips here: the navigator expects the competition id first, then the season.
        screenNavigator.navToLeagueTable(competitionId, seasonId)
    }

    override fun onMatchFavourite(matchId: Long, kickoffTime: Long) {

        // On success the repository's Boolean result goes to favouriteAdded observers; any failure
        // shows the add-favourite error instead.
        disposables.add(matchRepository.favouriteMatch(matchId, kickoffTime)
            .subscribe({
                viewModel.favouriteAddedUpdated()
                    .accept(it)
            }, {
                viewModel.errorUpdated(R.string.error_adding_favourite)
            })
        )
    }

    override fun onMatchFavouriteRemoved(favouriteFixture: FavouriteMatchEntity) {

        // Only the subscription is kept, so clear() can dispose it; a failure shows the
        // remove-favourite error.
        disposables.add(matchRepository.removeFavourite(favouriteFixture.id).subscribe({}, {
            viewModel.errorUpdated(R.string.error_removing_favourite)
        }))
    }

    //Load Matches
    fun getFixtures(from: Long, getLiveOnly: Boolean, requireCalendar: Boolean) {
        // Disposes every subscription held so far, so an earlier fixture stream or grouping job
        // stops pushing stale results once the new load starts.
        disposables.clear()

        // Loading turns on at subscription and turns off at completion, on error, or at the first
        // non-empty emission. An empty emission leaves it on, so a stream that emits [] and keeps
        // running shows the spinner until data or completion.
        disposables.add(fixturesRepository.getFixtures(from, getLiveOnly)
            .doOnSubscribe {
                viewModel.loadingUpdated()
                    .accept(true)
            }
            .doOnComplete {
                viewModel.loadingUpdated()
                    .accept(false)
            }
            .subscribe({
                if (it.isNotEmpty()) viewModel.loadingUpdated()
                    .accept(false)
                viewModel.fixtureUpdated()
                    .accept(it)

                createFootballFixturesList(it as ArrayList<FootballFixture>, getLiveOnly, requireCalendar)
            }, {
                viewModel.loadingUpdated()
                    .accept(false)
                viewModel.errorUpdated(R.string.error_getting_matches)
            })
        )
    }

    fun createFootballFixturesList(
        fixtures: ArrayList<FootballFixture>,
        createLiveOnly: Boolean,
        requireCalendar: Boolean
    ) {
        // The helper's output is published unchanged to consolidatedFixtureDetails; failures reuse
        // the generic fetch error.
        disposables.add(fixturesHelper.createFootballFixtures(fixtures, createLiveOnly, requireCalendar)
            .subscribe({
                viewModel.consolidatedFixtureUpdated()
                    .accept(it)
            }, {
                viewModel.errorUpdated(R.string.error_getting_matches)
            })
        )
    }
}
