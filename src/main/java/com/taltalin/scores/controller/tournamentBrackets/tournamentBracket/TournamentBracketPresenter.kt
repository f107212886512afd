/*
 * Handles taps on bracket rows: the adapter calls onMatchClickedListener with the row's matchId,
 * and the presenter asks the ScreenNavigator to open that tennis match.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket

import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator

import javax.inject.Inject

@ScreenScope
class TournamentBracketPresenter @Inject constructor(private val viewModel: TournamentBracketViewModel,
                                                     private val screenNavigator: ScreenNavigator) : BasePresenter(),
    TournamentBracketAdapter.OnTournamentBracketMatchClickedListener {

    override fun onMatchClickedListener(matchId: Long) {
        screenNavigator.navToTennisMatch(matchId)
    }
}
