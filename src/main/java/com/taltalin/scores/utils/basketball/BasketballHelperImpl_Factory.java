/*
 * Dagger factory for BasketballHelperImpl; it takes no dependencies, so one eagerly built factory
 * is shared, and every get() or static call constructs a fresh helper.
 */
package com.taltalin.scores.utils.basketball;

import dagger.internal.Factory;

public final class BasketballHelperImpl_Factory implements Factory<BasketballHelperImpl> {
  /**
   * Safe to share because the factory holds no state and only calls a no-argument constructor.
   */
  private static final BasketballHelperImpl_Factory INSTANCE = new BasketballHelperImpl_Factory();

  @Override
  public BasketballHelperImpl get() {
    return provideInstance();
  }

  public static BasketballHelperImpl provideInstance() {
    return new BasketballHelperImpl();
  }

  public static BasketballHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static BasketballHelperImpl newBasketballHelperImpl() {
    return new BasketballHelperImpl();
  }
}
