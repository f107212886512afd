/*
 * Builds a FixturesRequester around a FixturesApiService. get() and provideInstance pull the
 * service from its provider and construct a new requester on each call, while newFixturesRequester
 * wraps a service the caller has already resolved. No requester is cached, so repeated get() calls
 * return distinct objects.
 */
package com.taltalin.scores.data.football.footballFixture.api;

import javax.inject.Provider;

public final class FixturesRequester_Factory implements Provider<FixturesRequester> {
  private final Provider<FixturesApiService> fixturesApiServiceProvider;

  public FixturesRequester_Factory(Provider<FixturesApiService> fixturesApiServiceProvider) {
    this.fixturesApiServiceProvider = fixturesApiServiceProvider;
  }

  @Override
  public FixturesRequester get() {
    return provideInstance(fixturesApiServiceProvider);
  }

  public static FixturesRequester_Factory create(
      Provider<FixturesApiService> fixturesApiServiceProvider) {
    return new FixturesRequester_Factory(fixturesApiServiceProvider);
  }

  public static FixturesRequester newFixturesRequester(FixturesApiService fixturesApiService) {
    return new FixturesRequester(fixturesApiService);
  }

  public static FixturesRequester provideInstance(
      Provider<FixturesApiService> fixturesApiServiceProvider) {
    return new FixturesRequester(fixturesApiServiceProvider.get());
  }
}
