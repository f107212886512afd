/*
 * Creates BasketballViewModel instances, which need no dependencies.
 */
package com.taltalin.scores.controller.basketball;

import dagger.internal.Factory;

public final class BasketballViewModel_Factory implements Factory<BasketballViewModel> {
  /**
   * One shared factory serves every create() call because it holds no state; the view models it
   * returns are still new on each get().
   */
  private static final BasketballViewModel_Factory INSTANCE = new BasketballViewModel_Factory();

  @Override
  public BasketballViewModel get() {
    return provideInstance();
  }

  public static BasketballViewModel provideInstance() {
    return new BasketballViewModel();
  }

  public static BasketballViewModel_Factory create() {
    return INSTANCE;
  }

  public static BasketballViewModel newBasketballViewModel() {
    return new BasketballViewModel();
  }
}
