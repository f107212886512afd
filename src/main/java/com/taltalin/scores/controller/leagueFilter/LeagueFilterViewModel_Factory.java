/*
 * Supplies LeagueFilterViewModel objects. With no dependencies, the factory holds no state, so
 * create() hands out one shared INSTANCE.
 */
package com.taltalin.scores.controller.leagueFilter;

import dagger.internal.Factory;

public final class LeagueFilterViewModel_Factory implements Factory<LeagueFilterViewModel> {
  private static final LeagueFilterViewModel_Factory INSTANCE =
      new LeagueFilterViewModel_Factory();

  @Override
  public LeagueFilterViewModel get() {
    return provideInstance();
  }

  /**
   * Builds a new view model on every call, so each get() returns a distinct object.
   */
  public static LeagueFilterViewModel provideInstance() {
    return new LeagueFilterViewModel();
  }

  public static LeagueFilterViewModel_Factory create() {
    return INSTANCE;
  }

  public static LeagueFilterViewModel newLeagueFilterViewModel() {
    return new LeagueFilterViewModel();
  }
}
