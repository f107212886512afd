/*
 * Creates LiveBasketballViewModel objects that need no dependencies. One shared factory serves
 * every caller, but get builds a new view model on each call, so any sharing must come from
 * scoping outside this class.
 */
package com.taltalin.scores.controller.basketball.liveBasketball;

import dagger.internal.Factory;

public final class LiveBasketballViewModel_Factory implements Factory<LiveBasketballViewModel> {
  /**
   * This factory holds no state, so create can return this single object to every caller.
   */
  private static final LiveBasketballViewModel_Factory INSTANCE = new LiveBasketballViewModel_Factory();

  @Override
  public LiveBasketballViewModel get() {
    return provideInstance();
  }

  public static LiveBasketballViewModel provideInstance() {
    return new LiveBasketballViewModel();
  }

  public static LiveBasketballViewModel_Factory create() {
    return INSTANCE;
  }

  public static LiveBasketballViewModel newLiveBasketballViewModel() {
    return new LiveBasketballViewModel();
  }
}
