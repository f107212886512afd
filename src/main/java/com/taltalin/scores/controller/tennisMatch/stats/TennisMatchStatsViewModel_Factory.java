/*
 * Supplies TennisMatchStatsViewModel objects, which need no constructor arguments, so this factory
 * holds no state and one shared instance of it serves every caller.
 */
package com.taltalin.scores.controller.tennisMatch.stats;

import dagger.internal.Factory;

public final class TennisMatchStatsViewModel_Factory implements Factory<TennisMatchStatsViewModel> {
  private static final TennisMatchStatsViewModel_Factory INSTANCE = new TennisMatchStatsViewModel_Factory();

  @Override
  public TennisMatchStatsViewModel get() {
    return provideInstance();
  }

  public static TennisMatchStatsViewModel provideInstance() {
    return new TennisMatchStatsViewModel();
  }

  /**
   * Hands out the shared factory, but each of its get() calls still builds a new view model.
   */
  public static TennisMatchStatsViewModel_Factory create() {
    return INSTANCE;
  }

  public static TennisMatchStatsViewModel newTennisMatchStatsViewModel() {
    return new TennisMatchStatsViewModel();
  }
}
