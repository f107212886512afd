/*
 * Constructs TennisMatchRequester around a TennisMatchApiService. Each get() resolves the service
 * provider and builds a new requester, while newTennisMatchRequester takes a service that is
 * already resolved.
 */
package com.taltalin.scores.data.tennis.match.api;

import javax.inject.Provider;

public final class TennisMatchRequester_Factory implements Provider<TennisMatchRequester> {
  private final Provider<TennisMatchApiService> tennisMatchApiServiceProvider;

  public TennisMatchRequester_Factory(
      Provider<TennisMatchApiService> tennisMatchApiServiceProvider) {
    this.tennisMatchApiServiceProvider = tennisMatchApiServiceProvider;
  }

  @Override
  public TennisMatchRequester get() {
    return provideInstance(tennisMatchApiServiceProvider);
  }

  public static TennisMatchRequester provideInstance(
      Provider<TennisMatchApiService> tennisMatchApiServiceProvider) {
    // The service is resolved at once here, unlike the repository factory, which hands its
    // requester provider through unresolved. Every call yields a new requester.
    return new TennisMatchRequester(tennisMatchApiServiceProvider.get());
  }

  public static TennisMatchRequester_Factory create(
      Provider<TennisMatchApiService> tennisMatchApiServiceProvider) {
    return new TennisMatchRequester_Factory(tennisMatchApiServiceProvider);
  }

  public static TennisMatchRequester newTennisMatchRequester(
      TennisMatchApiService tennisMatchApiService) {
    return new TennisMatchRequester(tennisMatchApiService);
  }
}
