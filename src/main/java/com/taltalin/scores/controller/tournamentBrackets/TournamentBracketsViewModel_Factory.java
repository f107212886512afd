/*
 * Supplies TournamentBracketsViewModel objects, which need no constructor arguments, so the
 * factory holds no state and one shared instance of it serves all callers.
 */
package com.taltalin.scores.controller.tournamentBrackets;

import dagger.internal.Factory;

public final class TournamentBracketsViewModel_Factory implements Factory<TournamentBracketsViewModel> {
  private static final TournamentBracketsViewModel_Factory INSTANCE = new TournamentBracketsViewModel_Factory();

  @Override
  public TournamentBracketsViewModel get() {
    return provideInstance();
  }

  public static TournamentBracketsViewModel provideInstance() {
    return new TournamentBracketsViewModel();
  }

  /**
   * Hands out the shared factory, yet each of its get() calls still builds a new view model.
   */
  public static TournamentBracketsViewModel_Factory create() {
    return INSTANCE;
  }

  public static TournamentBracketsViewModel newTournamentBracketsViewModel() {
    return new TournamentBracketsViewModel();
  }
}
