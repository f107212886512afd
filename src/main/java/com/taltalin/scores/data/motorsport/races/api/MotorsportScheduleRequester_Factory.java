/*
 * Builds MotorsportScheduleRequester objects around a MotorsportScheduleApiService: get() and
 * provideInstance resolve the service from the stored provider each time, while
 * newMotorsportScheduleRequester takes a service the caller already holds.
 */
package com.taltalin.scores.data.motorsport.races.api;

import javax.inject.Provider;

public final class MotorsportScheduleRequester_Factory implements Provider<MotorsportScheduleRequester> {
  /**
   * Held unresolved; the API service is requested only when a requester is built, not when the
   * factory is created.
   */
  private final Provider<MotorsportScheduleApiService> motorsportScheduleApiServiceProvider;

  public MotorsportScheduleRequester_Factory(
      Provider<MotorsportScheduleApiService> motorsportScheduleApiServiceProvider) {
    this.motorsportScheduleApiServiceProvider = motorsportScheduleApiServiceProvider;
  }

  @Override
  public MotorsportScheduleRequester get() {
    return provideInstance(motorsportScheduleApiServiceProvider);
  }

  public static MotorsportScheduleRequester_Factory create(
      Provider<MotorsportScheduleApiService> motorsportScheduleApiServiceProvider) {
    return new MotorsportScheduleRequester_Factory(motorsportScheduleApiServiceProvider);
  }

  public static MotorsportScheduleRequester newMotorsportScheduleRequester(
      MotorsportScheduleApiService motorsportScheduleApiService) {
    return new MotorsportScheduleRequester(motorsportScheduleApiService);
  }

  public static MotorsportScheduleRequester provideInstance(
      Provider<MotorsportScheduleApiService> motorsportScheduleApiServiceProvider) {
    // Each call constructs a new requester, and no instance is cached here.
    return new MotorsportScheduleRequester(motorsportScheduleApiServiceProvider.get());
  }
}
