/*
 * Hands out basketball standings view models through the no-argument constructor, with one
 * stateless factory object shared by all callers of create.
 */
package com.taltalin.scores.controller.basketballStandings;

import dagger.internal.Factory;

public final class BasketballStandingsViewModel_Factory implements Factory<BasketballStandingsViewModel> {
  /**
   * Only the factory object is shared; get(), provideInstance and newBasketballStandingsViewModel
   * each construct a new view model.
   */
  private static final BasketballStandingsViewModel_Factory INSTANCE = new BasketballStandingsViewModel_Factory();

  @Override
  public BasketballStandingsViewModel get() {
    return provideInstance();
  }

  public static BasketballStandingsViewModel provideInstance() {
    return new BasketballStandingsViewModel();
  }

  public static BasketballStandingsViewModel_Factory create() {
    return INSTANCE;
  }

  public static BasketballStandingsViewModel newBasketballStandingsViewModel() {
    return new BasketballStandingsViewModel();
  }
}
