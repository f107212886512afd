/*
 * Loads a tournament's brackets from the repository, turns them into list items with the
 * transformer and pushes them into the view model's relay. The loading flag is set to true on
 * subscribe and to false when the stream ends, so the controller's progress bar follows the
 * request. Both subscriptions go into the presenter's disposables.
 */
package ui.tournamentBrackets

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformer
import app.base.BasePresenter
import app.navigation.ScreenNavigator
import action.ActivityAction
import javax.inject.Inject

class TournamentBracketsPresenter @Inject constructor(
        val viewModel: TournamentBracketsViewModel,
        val screenNavigator: ScreenNavigator,
        val tournamentBracketsRepository: TournamentBracketsRepository,
        val bracketTransformer: TournamentBracketsTransformer
) : BasePresenter(), ActivityAction {

    fun loadBrackets(tournamentId: Long, sportName: String, activity: Activity) {
        disposables.add(
                tournamentBracketsRepository.getTournamentBrackets(tournamentId, sportName)
                        .doOnSubscribe { viewModel.createLoadingConsumer().accept(true) }
                        .doFinally { viewModel.createLoadingConsumer().accept(false) }
                        .subscribe({
                            // A non-empty emission hides the progress bar at once, without waiting
                            // for doFinally when the stream ends.
                            if (!it.isEmpty()) viewModel.createLoadingConsumer().accept(false)
                            transformAndShow(it, activity)
                        }, { viewModel.createErrorConsumer(R.string.error_getting_brackets) })
        )
    }

    private fun transformAndShow(bracketInfo: List<TournamentBracketInfo>, activity: Activity) {
        disposables.add(
                bracketTransformer.transformBrackets(bracketInfo, activity)
                        .subscribe({ viewModel.getTournamentBracketsFlowable().accept(it) },
                                { viewModel.createErrorConsumer(R.string.error_getting_brackets) })
        )
    }

    /**
     * Each time the screen starts, the navigator is popped back to its root.
     */
    override fun onScreenStarted(activity: Activity) {
        screenNavigator.popToRoot()
    }
}
