/*
 * Loads a day's football fixtures, from the cache or from the repository, and turns them into list
 * rows for the fixtures screen. Each load first hands the raw fixture list to the view model, then
 * passes the same list to consolidateFixtures, which builds list items through ListItemFactory and
 * publishes them on a separate stream. Row actions arrive through the adapter and item-view
 * callbacks: favourites go to MatchRepository, match and league-table taps go to ScreenNavigator,
 * and a league tap opens a tournament menu whose listener changes tournament order. Every
 * subscription is handed to the disposables object inherited from BasePresenter.
 */
package app.fixtures2

import android.app.Activity
import android.view.View
import app.analytics.DateTimeHelper
import app.base.BasePresenter
import app.fixtures3.ListItemFactory
import app.flags.CountryFlagProvider
import app.navigation.ScreenNavigator
import app.scores.format.ScoreFormatter
import app.tutorial.TapTargetPresenter
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.MatchRepository
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity
import com.taltalin.scores.data.football.tournament.TournamentRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tournament.TournamentMenuDisplayer
import tournament.TournamentPopupMenu

class FixturesPresenter
@Inject
constructor(
    private val viewModel: FixturesViewModel,
    private val fixturesRepository: FootballFixturesRepository,
    private val screenNavigator: ScreenNavigator,
    val dateTimeHelper: DateTimeHelper,
    private val scoreHelper: ScoreFormatter,
    private val fixturesHelper: ListItemFactory,
    val imageHelper: CountryFlagProvider,
    val tutorialHelper: TapTargetPresenter,
    private val matchRepository: MatchRepository,
    private val dialogHelper: TournamentMenuDisplayer,
    private val tournamentRepository: TournamentRepository
) : BasePresenter(),
    FixturesAdapter.FixturesView, FixtureItemView.FixtureActionListener {

  fun loadCachedFixtures(from: Long, getLiveOnly: Boolean, requireCalendar: Boolean) {
    // The window ends at the end of the day containing from, and endOfDay's milliseconds are
    // truncated to seconds, so 86_399_999 ms becomes 86_399 s.
    val toSeconds = TimeUnit.MILLISECONDS.toSeconds(dateTimeHelper.endOfDay(from))
    disposables.b(fixturesRepository.getCachedFixtures(from, toSeconds, getLiveOnly)
        .r({ processedFixtures ->
          viewModel.fixturesObserver.c(processedFixtures)
          // The cast needs the repository to emit an ArrayList at run time, and the view model
          // receives the raw list before consolidation starts.
          consolidateFixtures(processedFixtures as ArrayList<FootballFixture>, getLiveOnly, requireCalendar)
        }, { error ->

        })
    )
  }

  // Unlike the cached load, no end of day is computed: the repository gets only the start and the
  // live-only flag. The two lambdas ahead of the result handler pass true and then false to the
  // loading consumer.
  fun loadFixtures(from: Long,
      getLiveOnly : Boolean,
      requireCalendar: Boolean) {
    disposables.b(fixturesRepository.getFixtures(from, getLiveOnly
    )
        .j {viewModel.createLoadingConsumer().c(true)}
        .f { viewModel.createLoadingConsumer().c(false) }
        .p({ processedFixtures ->
          if(processedFixtures.isNotEmpty()) viewModel.createLoadingConsumer().c(false)
          viewModel.fixturesObserver.c(processedFixtures)
          consolidateFixtures(processedFixtures as ArrayList<FootballFixture>, getLiveOnly,requireCalendar)

        }, { error ->
          viewModel.createLoadingConsumer().c(false)
          // A failure reports the matches error string after setting the loading flag to false.
          viewModel.createErrorConsumer(R.string.error_getting_matches)

        })
    )
  }

  override fun onFavouriteAdded(matchId: Long, kickoffTime: Long) {
    // The repository's result, whether the match was added, is forwarded unchanged, and
    // kickoffTime travels with the id.
    disposables.b(matchRepository.favouriteMatch(matchId,kickoffTime)
            .t({wasAdded-> viewModel.addedFavouriteObserver.c(wasAdded)},{
              error -> viewModel.createErrorConsumer(R.string.error_adding_favourite)
            }))
  }

  override fun onLeagueSelected(seasonId: Long,
      competitionId: Long,
      context: Activity,
      view: View,
      tournamentOrder: Int,
      adapterOrder: Int,
      hasLeagueTable: Boolean) {
    // The menu gets a listener bound to this league's competition and season ids, so its actions
    // need no further lookup.
    dialogHelper.showMenu(context, view, competitionId,seasonId,hasLeagueTable,tournamentOrder,
        adapterOrder,
        createTournamentOrderListener(competitionId, seasonId))
  }

  fun consolidateFixtures(fixtures: ArrayList<FootballFixture>, createLiveOnly: Boolean, requireCalendar: Boolean) {
    // createLiveOnly and requireCalendar pass straight to the factory. Built items go to
    // consolidatedFixturesObserver, and a failure reports the same matches error as loadFixtures.
    disposables.b(fixturesHelper.createFootballItems(fixtures,createLiveOnly,requireCalendar)
            .t ({ customFootballItems ->
              viewModel.consolidatedFixturesObserver.c(customFootballItems)
            },{ error ->
              viewModel.createErrorConsumer(R.string.error_getting_matches)
            }))
  }

  fun createTournamentOrderListener(competitionId: Long,
      seasonId: Long): TournamentPopupMenu.TournamentMenuListener {
    // Pinning and restoring use only competitionId, and seasonId is used only to open the league
    // table. Both order changes publish the repository's result on leagueOrderUpdatedObserver.
    return object : TournamentPopupMenu.TournamentMenuListener {
      override fun onPinToTop() {
        disposables.b(tournamentRepository.updateTournamentOrder(competitionId)
            .t({ leagueOrderUpdated ->
              viewModel.leagueOrderUpdatedObserver.c(leagueOrderUpdated)
            }, { error ->

            }))
      }

      override fun onRestoreOrder() {
        disposables.b(tournamentRepository.restoreTournamentOrder(competitionId)
            .t({ leagueOrderUpdated ->
              viewModel.leagueOrderUpdatedObserver.c(leagueOrderUpdated)
            }, { error ->

            }))
      }

      override fun onShowLeagueTable() {
        screenNavigator.showCompetitionSeason(competitionId,seasonId)
      }
    }
  }

  override fun onMatchClicked(matchId: String, coverage: Int) {
    // The navigator takes coverage first, which is the reverse of this callback's argument order.
    screenNavigator.showMatchCoverage(coverage,matchId)
  }

  override fun onFavouriteRemoved(favouriteFixture: FavouriteMatchEntity) {
    // Only the entity's id is sent. Success publishes nothing, and a failure reports the removal
    // error.
    disposables.b(matchRepository.removeFavourite(favouriteFixture.id)
            .t({}, { error -> viewModel.createErrorConsumer(R.string.error_removing_favourite) }))}

}
