/*
 * Declares an abstract provider that takes TournamentBracketsTransformerImpl and returns it as the
 * TournamentBracketsTransformer interface.
 */
package com.taltalin.scores.transformer.tournament.tournamentBrackets

abstract class TournamentBracketsTransformerModule {

    internal abstract fun provideTournamentBracketsTransformerModule(
        transformer: TournamentBracketsTransformerImpl
    ): TournamentBracketsTransformer
}
