/*
 * Connects the tennis fixtures screen to data and navigation. fetchFixtures loads fixtures from
 * the repository into the view model while toggling loading, and exportFixtures turns a given list
 * into list items for another view model stream. Match clicks and tournament selections go to
 * ScreenNavigator.
 */
package app.tennis.ui

import android.content.Context
import app.analytics.DateTimeHelper
import app.base.BasePresenter
import app.fixtures3.ListItemFactory
import app.navigation.ScreenNavigator
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import javax.inject.Inject

class TennisFixturesPresenter @Inject constructor(
    private val viewModel: TennisFixturesViewModel,
    private val tennisFixturesRepository: TennisFixturesRepository,
    private val dateTimeHelper: DateTimeHelper,
    private val fixturesHelper: ListItemFactory,
    private val screenNavigator: ScreenNavigator
) : BasePresenter(), TennisFixturesAdapter.OnMatchClickListener, TournamentSelectedListener {

    override fun onMatchClick(tennisMatch: TennisFixture) {
        screenNavigator.showTennisMatch(tennisMatch)
    }

    override fun onTournamentSelected(tournamentId: Long, tournamentName: String) {
        // The sport is passed as the fixed key "tennis".
        screenNavigator.showTournament(tournamentId, "tennis", tournamentName)
    }

    fun getDateTimeHelper(): DateTimeHelper {
        return dateTimeHelper
    }

    /**
     * Passes false as the factory's third argument and addCalendar through unchanged.
     */
    fun exportFixtures(fixtures: List<TennisFixture>, context: Context, addCalendar: Boolean) {
        disposables.add(
            fixturesHelper.createTennisItems(fixtures, context, false, addCalendar)
                .subscribe({ itemCollections->
                    viewModel.observeConsolidatedFixtures().accept(itemCollections)
                }, {
                        viewModel.createErrorConsumer(R.string.error_getting_matches).accept(it)
                })
        )
    }

    fun fetchFixtures(from:Long, getLiveOnly: Boolean) {
        // Clearing first also removes any exportFixtures subscription, since both methods share
        // disposables.
        disposables.clear()
        disposables.add(
            tennisFixturesRepository.getFixtures(from, getLiveOnly)
                .doOnSubscribe { viewModel.getLoadingRelay().accept(true) }
                .doFinally { viewModel.getLoadingRelay().accept(false) }
                .subscribe({

                    // A non-empty result hides loading at once, before doFinally runs when the
                    // stream terminates or is disposed.
                    if (it.isNotEmpty()) {
                        viewModel.getLoadingRelay().accept(false)
                    }

                    viewModel.observeTennisFixtures().accept(it)
                }, {
                        viewModel.createErrorConsumer(R.string.error_getting_matches).accept(it)
                })
        )
    }
}
