/*
 * Dagger factory for ScreenNavigatorImpl, which has no dependencies, so create() hands out one
 * shared factory while get(), provideInstance() and newScreenNavigatorImpl() each build a new
 * navigator.
 */
package com.taltalin.scores.ui.navigation;

import dagger.internal.Factory;

public final class ScreenNavigatorImpl_Factory implements Factory<ScreenNavigatorImpl> {
  private static final ScreenNavigatorImpl_Factory INSTANCE = new ScreenNavigatorImpl_Factory();

  @Override
  public ScreenNavigatorImpl get() {
    // Delegates to the static method so injection and direct static use share one construction
    // path.
    return provideInstance();
  }

  public static ScreenNavigatorImpl provideInstance() {
    return new ScreenNavigatorImpl();
  }

  public static ScreenNavigatorImpl_Factory create() {
    return INSTANCE;
  }

  public static ScreenNavigatorImpl newScreenNavigatorImpl() {
    return new ScreenNavigatorImpl();
  }
}
