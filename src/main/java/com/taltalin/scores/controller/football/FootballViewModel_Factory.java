/*
 * Supplies FootballViewModel objects that take no arguments; create always returns the single
 * shared factory, while get and both builders make a new view model every call.
 */
package com.taltalin.scores.controller.football;

import dagger.internal.Factory;

public final class FootballViewModel_Factory implements Factory<FootballViewModel> {
  private static final FootballViewModel_Factory INSTANCE = new FootballViewModel_Factory();

  @Override
  public FootballViewModel get() {
    return provideInstance();
  }

  public static FootballViewModel provideInstance() {
    return new FootballViewModel();
  }

  public static FootballViewModel_Factory create() {
    return INSTANCE;
  }

  public static FootballViewModel newFootballViewModel() {
    return new FootballViewModel();
  }
}
