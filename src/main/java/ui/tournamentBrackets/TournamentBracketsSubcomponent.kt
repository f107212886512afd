/*
 * A Dagger subcomponent that injects TournamentBracketsController, with its Builder supplying the
 * controller instance.
 */
package ui.tournamentBrackets

import dagger.android.AndroidInjector

@dagger.Subcomponent

interface TournamentBracketsSubcomponent: AndroidInjector<TournamentBracketsController> {


    @dagger.Subcomponent.Builder

     abstract class Builder: AndroidInjector.Builder<TournamentBracketsController>()
}
