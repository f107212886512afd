/*
 * Supplies StatsViewModel objects, which need no dependencies. create always returns the single
 * factory held in INSTANCE, while get, provideInstance and newStatsViewModel each build a new view
 * model on every call.
 */
package com.taltalin.scores.controller.match.stats;

import dagger.internal.Factory;

public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private static final StatsViewModel_Factory INSTANCE = new StatsViewModel_Factory();

  @Override
  public StatsViewModel get() {
    return provideInstance();
  }

  public static StatsViewModel provideInstance() {
    return new StatsViewModel();
  }

  public static StatsViewModel_Factory create() {
    return INSTANCE;
  }

  public static StatsViewModel newStatsViewModel() {
    return new StatsViewModel();
  }
}
