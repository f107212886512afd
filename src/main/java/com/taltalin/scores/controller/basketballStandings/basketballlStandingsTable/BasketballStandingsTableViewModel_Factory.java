/*
 * Hands out standings table view models through the no-argument constructor, with create always
 * returning the same stateless factory object.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable;

import dagger.internal.Factory;

public final class BasketballStandingsTableViewModel_Factory implements Factory<BasketballStandingsTableViewModel> {
  /**
   * The single factory object is created once when the class loads; it keeps no state, and each
   * get() or newBasketballStandingsTableViewModel call builds a new view model.
   */
  private static final BasketballStandingsTableViewModel_Factory INSTANCE = new BasketballStandingsTableViewModel_Factory();

  @Override
  public BasketballStandingsTableViewModel get() {
    return provideInstance();
  }

  public static BasketballStandingsTableViewModel provideInstance() {
    return new BasketballStandingsTableViewModel();
  }

  public static BasketballStandingsTableViewModel_Factory create() {
    return INSTANCE;
  }

  public static BasketballStandingsTableViewModel newBasketballStandingsTableViewModel() {
    return new BasketballStandingsTableViewModel();
  }
}
