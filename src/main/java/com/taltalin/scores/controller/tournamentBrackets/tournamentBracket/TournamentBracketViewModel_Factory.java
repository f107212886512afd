/*
 * Supplies TournamentBracketViewModel objects, which need no constructor arguments, so the factory
 * carries no state and one shared instance of it is enough for every caller.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket;

import dagger.internal.Factory;

public final class TournamentBracketViewModel_Factory implements Factory<TournamentBracketViewModel> {
  private static final TournamentBracketViewModel_Factory INSTANCE = new TournamentBracketViewModel_Factory();

  @Override
  public TournamentBracketViewModel get() {
    return provideInstance();
  }

  public static TournamentBracketViewModel provideInstance() {
    return new TournamentBracketViewModel();
  }

  /**
   * Returns the shared factory, though each of its get() calls still constructs a new view model.
   */
  public static TournamentBracketViewModel_Factory create() {
    return INSTANCE;
  }

  public static TournamentBracketViewModel newTournamentBracketViewModel() {
    return new TournamentBracketViewModel();
  }
}
