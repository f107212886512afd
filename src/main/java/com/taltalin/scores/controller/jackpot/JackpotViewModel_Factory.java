/*
 * Supplies JackpotViewModel objects, which need no dependencies, so one stateless shared INSTANCE
 * answers every create() call.
 */
package com.taltalin.scores.controller.jackpot;

import dagger.internal.Factory;

public final class JackpotViewModel_Factory implements Factory<JackpotViewModel> {
  private static final JackpotViewModel_Factory INSTANCE = new JackpotViewModel_Factory();

  @Override
  public JackpotViewModel get() {
    return provideInstance();
  }

  /**
   * Constructs a new view model on every call; nothing is cached.
   */
  public static JackpotViewModel provideInstance() {
    return new JackpotViewModel();
  }

  public static JackpotViewModel_Factory create() {
    return INSTANCE;
  }

  public static JackpotViewModel newJackpotViewModel() {
    return new JackpotViewModel();
  }
}
