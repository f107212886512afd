/*
 * Hands out TennisMatchViewModel objects, which have no dependencies. create always returns the
 * single static factory, while get, provideInstance and newTennisMatchViewModel each build a new,
 * separate view model.
 */
package com.taltalin.scores.controller.tennisMatch;

import dagger.internal.Factory;

public final class TennisMatchViewModel_Factory implements Factory<TennisMatchViewModel> {
  private static final TennisMatchViewModel_Factory INSTANCE = new TennisMatchViewModel_Factory();

  @Override
  public TennisMatchViewModel get() {
    return provideInstance();
  }

  public static TennisMatchViewModel provideInstance() {
    return new TennisMatchViewModel();
  }

  public static TennisMatchViewModel_Factory create() {
    return INSTANCE;
  }

  public static TennisMatchViewModel newTennisMatchViewModel() {
    return new TennisMatchViewModel();
  }
}
