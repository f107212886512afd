/*
 * Supplies LeagueTableViewModel objects, which have no dependencies, so the stateless factory is
 * shared as a single INSTANCE returned by create().
 */
package com.taltalin.scores.controller.leagueTable;

import dagger.internal.Factory;

public final class LeagueTableViewModel_Factory implements Factory<LeagueTableViewModel> {
  private static final LeagueTableViewModel_Factory INSTANCE = new LeagueTableViewModel_Factory();

  @Override
  public LeagueTableViewModel get() {
    return provideInstance();
  }

  /**
   * Constructs a new view model per call; get() and newLeagueTableViewModel both produce distinct
   * objects.
   */
  public static LeagueTableViewModel provideInstance() {
    return new LeagueTableViewModel();
  }

  public static LeagueTableViewModel_Factory create() {
    return INSTANCE;
  }

  public static LeagueTableViewModel newLeagueTableViewModel() {
    return new LeagueTableViewModel();
  }
}
