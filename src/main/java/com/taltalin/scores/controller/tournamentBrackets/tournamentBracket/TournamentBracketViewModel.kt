/*
 * Screen-scoped view model with no state of its own, built by Dagger.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket

import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class TournamentBracketViewModel @Inject constructor(): BaseViewModel(){



}
