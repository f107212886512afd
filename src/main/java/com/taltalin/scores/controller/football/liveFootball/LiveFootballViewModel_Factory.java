/*
 * Supplies LiveFootballViewModel objects through the no-argument constructor. create always
 * returns the one shared factory, which keeps no state, while get and newLiveFootballViewModel
 * each build a new view model per call.
 */
package com.taltalin.scores.controller.football.liveFootball;

import dagger.internal.Factory;

public final class LiveFootballViewModel_Factory implements Factory<LiveFootballViewModel> {
  private static final LiveFootballViewModel_Factory INSTANCE = new LiveFootballViewModel_Factory();

  @Override
  public LiveFootballViewModel get() {
    return provideInstance();
  }

  public static LiveFootballViewModel provideInstance() {
    return new LiveFootballViewModel();
  }

  public static LiveFootballViewModel_Factory create() {
    return INSTANCE;
  }

  public static LiveFootballViewModel newLiveFootballViewModel() {
    return new LiveFootballViewModel();
  }
}
