/*
 * Supplies LiveTennisViewModel objects through one shared, stateless factory; get, provideInstance
 * and newLiveTennisViewModel each call the no-argument constructor, so every call returns a fresh
 * view model.
 */
package com.taltalin.scores.controller.tennis.liveTennis;

import dagger.internal.Factory;

public final class LiveTennisViewModel_Factory implements Factory<LiveTennisViewModel> {
  private static final LiveTennisViewModel_Factory INSTANCE = new LiveTennisViewModel_Factory();

  @Override
  public LiveTennisViewModel get() {
    return provideInstance();
  }

  public static LiveTennisViewModel provideInstance() {
    return new LiveTennisViewModel();
  }

  public static LiveTennisViewModel_Factory create() {
    return INSTANCE;
  }

  public static LiveTennisViewModel newLiveTennisViewModel() {
    return new LiveTennisViewModel();
  }
}
