/*
 * Creates BasketballMatchesViewModel objects that need no dependencies. One shared factory serves
 * every caller, but get builds a new view model on each call, so any sharing must come from
 * scoping outside this class.
 */
package com.taltalin.scores.controller.basketball.basketballMatches;

import dagger.internal.Factory;

public final class BasketballMatchesViewModel_Factory implements Factory<BasketballMatchesViewModel> {
  /**
   * This factory holds no state, so create can hand this single object to every caller.
   */
  private static final BasketballMatchesViewModel_Factory INSTANCE = new BasketballMatchesViewModel_Factory();

  @Override
  public BasketballMatchesViewModel get() {
    return provideInstance();
  }

  public static BasketballMatchesViewModel provideInstance() {
    return new BasketballMatchesViewModel();
  }

  public static BasketballMatchesViewModel_Factory create() {
    return INSTANCE;
  }

  public static BasketballMatchesViewModel newBasketballMatchesViewModel() {
    return new BasketballMatchesViewModel();
  }
}
