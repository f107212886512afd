/*
 * Supplies TennisOverviewViewModel objects, which have no dependencies, so the factory holds no
 * state. create returns a single static factory instance, and each call to get, provideInstance or
 * newTennisOverviewViewModel constructs a new view model.
 */
package com.taltalin.scores.controller.tennisMatch.overview;

import dagger.internal.Factory;

public final class TennisOverviewViewModel_Factory implements Factory<TennisOverviewViewModel> {
  private static final TennisOverviewViewModel_Factory INSTANCE = new TennisOverviewViewModel_Factory();

  @Override
  public TennisOverviewViewModel get() {
    return provideInstance();
  }

  public static TennisOverviewViewModel provideInstance() {
    return new TennisOverviewViewModel();
  }

  public static TennisOverviewViewModel_Factory create() {
    return INSTANCE;
  }

  public static TennisOverviewViewModel newTennisOverviewViewModel() {
    return new TennisOverviewViewModel();
  }
}
