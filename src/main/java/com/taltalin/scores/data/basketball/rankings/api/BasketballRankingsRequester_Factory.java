/*
 * Creates BasketballRankingsRequester objects backed by a BasketballRankingsApiService. get()
 * resolves the service from the stored provider inside provideInstance and constructs a new
 * requester with it, while newBasketballRankingsRequester accepts a service the caller has already
 * resolved.
 */
package com.taltalin.scores.data.basketball.rankings.api;

import javax.inject.Provider;

public final class BasketballRankingsRequester_Factory implements Provider<BasketballRankingsRequester> {
  private final Provider<BasketballRankingsApiService> rankingApiServiceProvider;

  public BasketballRankingsRequester_Factory(
      Provider<BasketballRankingsApiService> rankingApiServiceProvider) {
    this.rankingApiServiceProvider = rankingApiServiceProvider;
  }

  @Override
  public BasketballRankingsRequester get() {
    return provideInstance(rankingApiServiceProvider);
  }

  public static BasketballRankingsRequester_Factory create(
      Provider<BasketballRankingsApiService> rankingApiServiceProvider) {
    return new BasketballRankingsRequester_Factory(rankingApiServiceProvider);
  }

  public static BasketballRankingsRequester newBasketballRankingsRequester(
      BasketballRankingsApiService rankingApiService) {
    return new BasketballRankingsRequester(rankingApiService);
  }

  public static BasketballRankingsRequester provideInstance(
      Provider<BasketballRankingsApiService> rankingApiServiceProvider) {
    // No requester is cached, so each call yields a new one around whatever service the provider
    // returns.
    return new BasketballRankingsRequester(rankingApiServiceProvider.get());
  }
}
