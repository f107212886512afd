/*
 * Supplies SportViewModel objects through the no-argument constructor. create hands out the single
 * shared factory, which keeps no state, while get and newSportViewModel build a new view model on
 * every call.
 */
package com.taltalin.scores.controller.sport;

import dagger.internal.Factory;

public final class SportViewModel_Factory implements Factory<SportViewModel> {
  private static final SportViewModel_Factory INSTANCE = new SportViewModel_Factory();

  @Override
  public SportViewModel get() {
    return provideInstance();
  }

  public static SportViewModel provideInstance() {
    return new SportViewModel();
  }

  public static SportViewModel_Factory create() {
    return INSTANCE;
  }

  public static SportViewModel newSportViewModel() {
    return new SportViewModel();
  }
}
