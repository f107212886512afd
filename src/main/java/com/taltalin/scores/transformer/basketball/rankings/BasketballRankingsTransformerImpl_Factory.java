/*
 * Supplies BasketballRankingsTransformerImpl objects through the javax.inject Provider interface.
 * The factory holds providers for a Scheduler and a BasketballHelper, and get passes both to
 * provideInstance, which resolves them and constructs a new transformer on every call. The static
 * newBasketballRankingsTransformerImpl builds one from values that are already resolved.
 */
package com.taltalin.scores.transformer.basketball.rankings;

import javax.inject.Provider;

import com.taltalin.scores.utils.basketball.BasketballHelper;

import io.reactivex.Scheduler;

public final class BasketballRankingsTransformerImpl_Factory implements Provider<BasketballRankingsTransformerImpl> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BasketballHelper> basketballHelperProvider;

  public BasketballRankingsTransformerImpl_Factory(Provider<Scheduler> schedulerProvider,
      Provider<BasketballHelper> basketballHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.basketballHelperProvider = basketballHelperProvider;
  }

  @Override
  public BasketballRankingsTransformerImpl get() {
    return provideInstance(schedulerProvider, basketballHelperProvider);
  }

  public static BasketballRankingsTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<BasketballHelper> basketballHelperProvider) {
    return new BasketballRankingsTransformerImpl_Factory(schedulerProvider, basketballHelperProvider);
  }

  public static BasketballRankingsTransformerImpl newBasketballRankingsTransformerImpl(
      Scheduler scheduler, BasketballHelper basketballHelper) {
    return new BasketballRankingsTransformerImpl(scheduler, basketballHelper);
  }

  public static BasketballRankingsTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<BasketballHelper> basketballHelperProvider) {
    // Both providers are resolved here, at call time rather than when the factory is built, so the
    // new transformer receives whatever each provider returns at the moment get is called.
    return new BasketballRankingsTransformerImpl(schedulerProvider.get(), basketballHelperProvider.get());
  }
}
