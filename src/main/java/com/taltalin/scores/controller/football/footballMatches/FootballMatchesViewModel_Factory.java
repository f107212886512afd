/*
 * Creates FootballMatchesViewModel objects that need no dependencies. One shared factory serves
 * every caller, but get builds a new view model on each call, so any sharing must come from
 * scoping outside this class.
 */
package com.taltalin.scores.controller.football.footballMatches;

import dagger.internal.Factory;

public final class FootballMatchesViewModel_Factory implements Factory<FootballMatchesViewModel> {
  /**
   * This factory holds no state, so create can return this single object to every caller.
   */
  private static final FootballMatchesViewModel_Factory INSTANCE = new FootballMatchesViewModel_Factory();

  @Override
  public FootballMatchesViewModel get() {
    return provideInstance();
  }

  public static FootballMatchesViewModel provideInstance() {
    return new FootballMatchesViewModel();
  }

  public static FootballMatchesViewModel_Factory create() {
    return INSTANCE;
  }

  public static FootballMatchesViewModel newFootballMatchesViewModel() {
    return new FootballMatchesViewModel();
  }
}
