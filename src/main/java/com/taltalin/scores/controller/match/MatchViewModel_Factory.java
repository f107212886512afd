/*
 * Supplies MatchViewModel instances for Dagger. The factory holds no state, so create returns the
 * one static INSTANCE every time, while get, provideInstance and newMatchViewModel each construct
 * a fresh view model.
 */
package com.taltalin.scores.controller.match;

import dagger.internal.Factory;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private static final MatchViewModel_Factory INSTANCE = new MatchViewModel_Factory();

  @Override
  public MatchViewModel get() {
    return provideInstance();
  }

  public static MatchViewModel provideInstance() {
    return new MatchViewModel();
  }

  public static MatchViewModel_Factory create() {
    return INSTANCE;
  }

  public static MatchViewModel newMatchViewModel() {
    return new MatchViewModel();
  }
}
