/*
 * Exposes the schedule API service through the module's companion object: get() and
 * provideInstance resolve a Retrofit from the provider, ask the companion instance to build the
 * service from it, and reject a null result.
 */
package com.taltalin.scores.data.motorsport.races.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MotorsportScheduleModule_Companion_ProvideRaceScheduleService$app_releaseFactory implements Provider<MotorsportScheduleApiService> {
  /**
   * Companion instance whose provideRaceScheduleService$app_release method builds the service; it
   * is fixed at construction and used by every get().
   */
  private final MotorsportScheduleModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public MotorsportScheduleModule_Companion_ProvideRaceScheduleService$app_releaseFactory(
      MotorsportScheduleModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MotorsportScheduleApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MotorsportScheduleModule_Companion_ProvideRaceScheduleService$app_releaseFactory create(
      MotorsportScheduleModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new MotorsportScheduleModule_Companion_ProvideRaceScheduleService$app_releaseFactory(module, retrofitProvider);
  }

  public static MotorsportScheduleApiService proxyProvideRaceScheduleService$app_release(
      MotorsportScheduleModule.Companion instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the
    // companion returns null, so callers never receive a null service from this factory.
    return Preconditions.checkNotNull(instance.provideRaceScheduleService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MotorsportScheduleApiService provideInstance(MotorsportScheduleModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every call, before the companion builds the service from it.
    return proxyProvideRaceScheduleService$app_release(module, retrofitProvider.get());
  }
}
