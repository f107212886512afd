/*
 * Supplies a FixturesApiService by passing a Retrofit, fetched from its provider on every get(),
 * to the provideFixturesService$app_release method of a FixturesModule.Companion instance. get()
 * delegates to provideInstance, which resolves the Retrofit and hands it to the proxy method.
 * Callers that already hold a Retrofit can call the proxy method directly. Nothing is cached, so
 * each get() asks the companion for a service again.
 */
package com.taltalin.scores.data.football.footballFixture.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FixturesModule_Companion_ProvideFixturesService$app_releaseFactory implements Provider<FixturesApiService> {
  private final FixturesModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public FixturesModule_Companion_ProvideFixturesService$app_releaseFactory(
      FixturesModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FixturesApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Equivalent to the constructor: it only stores the module and provider, so no Retrofit is
   * resolved until get() or provideInstance runs.
   */
  public static FixturesModule_Companion_ProvideFixturesService$app_releaseFactory create(
      FixturesModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new FixturesModule_Companion_ProvideFixturesService$app_releaseFactory(module, retrofitProvider);
  }

  public static FixturesApiService provideInstance(FixturesModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideFixturesService$app_release(module, retrofitProvider.get());
  }

  public static FixturesApiService proxyProvideFixturesService$app_release(
      FixturesModule.Companion instance, Retrofit retrofit) {
    // The module's result is passed to Preconditions.checkNotNull together with the null-return
    // message. The Retrofit argument is already resolved here.
    return Preconditions.checkNotNull(instance.provideFixturesService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
