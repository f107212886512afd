/*
 * Supplies SportsViewModel objects, which take no constructor arguments. get, provideInstance and
 * the proxy each return a new view model, while create always returns the single INSTANCE factory.
 */
package com.taltalin.scores.controller.sports;

import dagger.internal.Factory;

public final class SportsViewModel_Factory implements Factory<SportsViewModel> {
  private static final SportsViewModel_Factory INSTANCE = new SportsViewModel_Factory();

  @Override
  public SportsViewModel get() {
    return provideInstance();
  }

  public static SportsViewModel provideInstance() {
    return new SportsViewModel();
  }

  public static SportsViewModel_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link SportsViewModel#SportsViewModel()}. */
  public static SportsViewModel newSportsViewModel() {
    return new SportsViewModel();
  }
}
