/*
 * Loads a tournament's rankings from the repository, turns them into ranking groups with the
 * transformer, and publishes loading state, errors and groups through the view model the
 * controller watches. Control runs loadRankings, onRankingsLoaded, transformRankings, then
 * onRankingGroupsReady, and both chains are added to disposables. Loading is set true by
 * onLoadStarted and set false by onLoadFailed or onTransformDone.
 */
package basketball.standings2

import android.app.Activity
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import com.taltalin.scores.R
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformer
import hd.ActivityAction
import javax.inject.Inject
import qg.c_2

class BasketballStandingsPresenter @Inject constructor(
    private val viewModel: BasketballStandingsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val rankingsRepository: BasketballRankingsRepository,
    private val transformer: BasketballRankingsTransformer
): BasePresenter(), ActivityAction {

    /**
     * The Activity is carried through for the transformer step; each call starts a new chain, so a
     * refresh repeats both load and transform.
     */
    fun loadRankings(activity: Activity, tournamentId: Long) {
        disposables.b(
            rankingsRepository.getRankings(tournamentId)
                .j { onLoadStarted(it) }
                .h { onLoadFailed(it) }
                .p(
                    { onRankingsLoaded(activity, it) },
                    { onRankingsLoadFailed(it) }
                )
        )
    }

    /**
     * Transforms the loaded rankings into ranking groups and publishes them to the view model
     */
    private fun transformRankings(activity: Activity, rankings: List<BasketballTeamRanking>) {
        // onTransformDone is attached through a two-argument callback that ignores both arguments
        // and clears the loading flag.
        disposables.b(
            transformer.transformRankingGroups(activity, rankings)
                .h { _,_ -> onTransformDone()  }
                .t(
                    { onRankingGroupsReady(it) },
                    { onTransformFailed(it) }
                )
        )
    }

    private fun onRankingGroupsReady(it: List<RankingGroup>) {
        // observeStandings posts -1 to the error relay before the groups go out, and the
        // controller's snackbar check skips -1.
        viewModel.observeStandings().c(it)
    }

    private fun onTransformFailed(it: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_brackets).c(it)
    }

    private fun onLoadStarted(it: c_2) {
        viewModel.createLoadingConsumer().c(true)
    }

    private fun onLoadFailed(it: Throwable) {
        // Only resets the loading flag; the message is posted separately by onRankingsLoadFailed.
        viewModel.createLoadingConsumer().c(false)
    }

    private fun onRankingsLoaded(activity: Activity,
                                 it: List<BasketballTeamRanking>) {
        transformRankings(activity, it)
    }

    private fun onRankingsLoadFailed(it: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_brackets).c(it)
    }

    private fun onTransformDone(): Any? {
        return viewModel.createLoadingConsumer().c(false)
    }

    override fun f(activity: Activity) {
        screenNavigator.popToRoot()
    }
}
