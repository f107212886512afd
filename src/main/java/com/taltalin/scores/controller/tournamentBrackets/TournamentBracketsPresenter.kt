/*
 * Loads a tournament's brackets from the repository and turns them into list items through the
 * transformer. It publishes the result to the view model, along with loading and error state. Both
 * subscriptions go into the shared disposables. A toolbar click pops the back stack.
 */
package com.taltalin.scores.controller.tournamentBrackets

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformer
import com.taltalin.scores.ui.navigation.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class TournamentBracketsPresenter @Inject constructor(
    private val viewModel: TournamentBracketsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val tournamentBracketsRepository: TournamentBracketsRepository,
    private val bracketTransformer: TournamentBracketsTransformer
) : BasePresenter(), ToolbarClickListener {

    override fun toolbarClicked(activity: Activity) {
        screenNavigator.popBackStack()
    }

    /**
     * Loading becomes true on subscribe and false on completion or on a non-empty emission. An
     * empty emission leaves loading on but is still transformed. A failure posts the error string
     * resource instead.
     */
    fun getBrackets(tournamentId: Long, sportName: String, activity: Activity) {

        disposables.add(tournamentBracketsRepository.getTournamentBrackets(tournamentId, sportName)
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnComplete{ viewModel.loadingUpdated().accept(false) }
            .subscribe({
                if (it.isNotEmpty()) {
                    viewModel.loadingUpdated().accept(false)
                }

                transformBrackets(it, activity)
            }, {
                viewModel.errorUpdated(R.string.error_getting_brackets)
            }))
    }

    /**
     * A failed transformation posts the same error string as a failed load.
     */
    private fun transformBrackets(bracketInfo: List<TournamentBracketInfo>, activity: Activity) {
        disposables.add(bracketTransformer.transformBrackets(bracketInfo, activity).subscribe({
            viewModel.tournamentBracketsUpdated().accept(it)
        }, {
            viewModel.errorUpdated(R.string.error_getting_brackets)
        }))
    }
}
