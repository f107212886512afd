/*
 * Creates a TennisTournamentsRequester around a TennisTournamentsApiService. get() delegates to
 * provideInstance, which resolves the service provider at call time and constructs a new requester
 * each time; newTennisTournamentsRequester accepts an already resolved service, and create() just
 * wraps the provider.
 */
package com.taltalin.scores.data.tennis.tournament.api;

import javax.inject.Provider;

public final class TennisTournamentsRequester_Factory implements Provider {
  private final Provider<TennisTournamentsApiService> tennisTournamentsApiServiceProvider;

  public TennisTournamentsRequester_Factory(
      Provider<TennisTournamentsApiService> tennisTournamentsApiServiceProvider) {
    this.tennisTournamentsApiServiceProvider = tennisTournamentsApiServiceProvider;
  }

  @Override
  public TennisTournamentsRequester get() {
    return provideInstance(tennisTournamentsApiServiceProvider);
  }

  public static TennisTournamentsRequester_Factory create(
      Provider<TennisTournamentsApiService> tennisTournamentsApiServiceProvider) {
    return new TennisTournamentsRequester_Factory(tennisTournamentsApiServiceProvider);
  }

  public static TennisTournamentsRequester newTennisTournamentsRequester(
      TennisTournamentsApiService tennisTournamentsApiService) {
    return new TennisTournamentsRequester(tennisTournamentsApiService);
  }

  public static TennisTournamentsRequester provideInstance(
      Provider<TennisTournamentsApiService> tennisTournamentsApiServiceProvider) {
    // The service is resolved before construction, so the requester receives the service itself
    // rather than a Provider, unlike the repository.
    return new TennisTournamentsRequester(tennisTournamentsApiServiceProvider.get());
  }
}
