/*
 * Supplies the schedule API service by calling the module's static
 * provideRaceScheduleService$app_release with a Retrofit taken from the provider; unlike the
 * companion-based factory, it needs no module instance.
 */
package com.taltalin.scores.data.motorsport.races.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory implements Provider<MotorsportScheduleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MotorsportScheduleApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory(retrofitProvider);
  }

  public static MotorsportScheduleApiService proxyProvideRaceScheduleService$app_release(
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being passed on to dependents.
    return Preconditions.checkNotNull(MotorsportScheduleModule.provideRaceScheduleService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MotorsportScheduleApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on each call, so the service is built from whatever the provider returns
    // at that moment.
    return proxyProvideRaceScheduleService$app_release(retrofitProvider.get());
  }
}
