/*
 * Screen-scoped Dagger subcomponent that injects a TournamentBracketController, built through the
 * Android injector builder for each controller instance.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface TournamentBracketComponent : AndroidInjector<TournamentBracketController>{

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TournamentBracketController>()
}
