/*
 * Dagger subcomponent, scoped to one screen, that injects a TournamentBracketsController through
 * the AndroidInjector builder.
 */
package com.taltalin.scores.controller.tournamentBrackets

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface TournamentBracketsComponent : AndroidInjector<TournamentBracketsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TournamentBracketsController>()
}
