/*
 * Supplies TennisMatchesViewModel objects through a single stateless factory; get, provideInstance
 * and newTennisMatchesViewModel all call the no-argument constructor and return a new view model
 * each time.
 */
package com.taltalin.scores.controller.tennis.tennisMatches;

import dagger.internal.Factory;

public final class TennisMatchesViewModel_Factory implements Factory<TennisMatchesViewModel> {
  private static final TennisMatchesViewModel_Factory INSTANCE = new TennisMatchesViewModel_Factory();

  @Override
  public TennisMatchesViewModel get() {
    return provideInstance();
  }

  public static TennisMatchesViewModel provideInstance() {
    return new TennisMatchesViewModel();
  }

  public static TennisMatchesViewModel_Factory create() {
    // create always returns the one shared INSTANCE.
    return INSTANCE;
  }

  public static TennisMatchesViewModel newTennisMatchesViewModel() {
    return new TennisMatchesViewModel();
  }
}
