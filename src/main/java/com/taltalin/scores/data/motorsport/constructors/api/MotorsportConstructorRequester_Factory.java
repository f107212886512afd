/*
 * Provides MotorsportConstructorRequester objects, each built around a
 * MotorsportConstructorApiService. Unlike the repository factories, it resolves its single
 * provider at once, so the requester receives the service itself rather than a provider of it.
 */
package com.taltalin.scores.data.motorsport.constructors.api;

import javax.inject.Provider;

public final class MotorsportConstructorRequester_Factory implements Provider<MotorsportConstructorRequester> {
  private final Provider<MotorsportConstructorApiService> motorsportConstructorApiServiceProvider;

  public MotorsportConstructorRequester_Factory(
      Provider<MotorsportConstructorApiService> motorsportConstructorApiServiceProvider) {
    this.motorsportConstructorApiServiceProvider = motorsportConstructorApiServiceProvider;
  }

  @Override
  public MotorsportConstructorRequester get() {
    return provideInstance(motorsportConstructorApiServiceProvider);
  }

  public static MotorsportConstructorRequester_Factory create(
      Provider<MotorsportConstructorApiService> motorsportConstructorApiServiceProvider) {
    return new MotorsportConstructorRequester_Factory(motorsportConstructorApiServiceProvider);
  }

  public static MotorsportConstructorRequester newMotorsportConstructorRequester(
      MotorsportConstructorApiService motorsportConstructorApiService) {
    return new MotorsportConstructorRequester(motorsportConstructorApiService);
  }

  public static MotorsportConstructorRequester provideInstance(
      Provider<MotorsportConstructorApiService> motorsportConstructorApiServiceProvider) {
    // get() reaches this, so every call builds a new requester and asks the provider for the
    // service again. newMotorsportConstructorRequester skips that lookup for a caller that already
    // holds a service.
    return new MotorsportConstructorRequester(motorsportConstructorApiServiceProvider.get());
  }
}
