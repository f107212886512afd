/*
 * Supplies TennisViewModel objects, which need no dependencies. One shared factory instance serves
 * every caller, while get and newTennisViewModel each construct a fresh view model.
 */
package com.taltalin.scores.controller.tennis;

import dagger.internal.Factory;

public final class TennisViewModel_Factory implements Factory<TennisViewModel> {
  private static final TennisViewModel_Factory INSTANCE = new TennisViewModel_Factory();

  @Override
  public TennisViewModel get() {
    return provideInstance();
  }

  public static TennisViewModel provideInstance() {
    return new TennisViewModel();
  }

  public static TennisViewModel_Factory create() {
    return INSTANCE;
  }

  public static TennisViewModel newTennisViewModel() {
    return new TennisViewModel();
  }
}
