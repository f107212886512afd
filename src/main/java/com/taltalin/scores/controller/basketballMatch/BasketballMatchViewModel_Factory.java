/*
 * Hands out basketball match view models through the no-argument constructor, using a single
 * shared factory object because the factory holds no state.
 */
package com.taltalin.scores.controller.basketballMatch;

import dagger.internal.Factory;

public final class BasketballMatchViewModel_Factory implements Factory<BasketballMatchViewModel> {
  /**
   * One factory is enough because it has no fields, yet get() still returns a new view model on
   * every call.
   */
  private static final BasketballMatchViewModel_Factory INSTANCE = new BasketballMatchViewModel_Factory();

  @Override
  public BasketballMatchViewModel get() {
    return provideInstance();
  }

  public static BasketballMatchViewModel provideInstance() {
    return new BasketballMatchViewModel();
  }

  public static BasketballMatchViewModel_Factory create() {
    return INSTANCE;
  }

  public static BasketballMatchViewModel newBasketballMatchViewModel() {
    return new BasketballMatchViewModel();
  }
}
