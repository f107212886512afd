/*
 * Creates BasketballMatchRequester objects backed by a BasketballMatchApiService. get() goes
 * through provideInstance, which resolves the service and passes it to the requester's
 * constructor; newBasketballMatchRequester does the same for a caller that already holds a
 * service.
 */
package com.taltalin.scores.data.basketball.match.api;

import javax.inject.Provider;

public final class BasketballMatchRequester_Factory implements Provider<BasketballMatchRequester> {
  private final Provider<BasketballMatchApiService> matchApiServiceProvider;

  public BasketballMatchRequester_Factory(
      Provider<BasketballMatchApiService> matchApiServiceProvider) {
    this.matchApiServiceProvider = matchApiServiceProvider;
  }

  @Override
  public BasketballMatchRequester get() {
    return provideInstance(matchApiServiceProvider);
  }

  public static BasketballMatchRequester_Factory create(
      Provider<BasketballMatchApiService> matchApiServiceProvider) {
    return new BasketballMatchRequester_Factory(matchApiServiceProvider);
  }

  public static BasketballMatchRequester newBasketballMatchRequester(
      BasketballMatchApiService matchApiService) {
    return new BasketballMatchRequester(matchApiService);
  }

  public static BasketballMatchRequester provideInstance(
      Provider<BasketballMatchApiService> matchApiServiceProvider) {
    // A new requester is built on each call, with the service resolved just before construction.
    return new BasketballMatchRequester(matchApiServiceProvider.get());
  }
}
