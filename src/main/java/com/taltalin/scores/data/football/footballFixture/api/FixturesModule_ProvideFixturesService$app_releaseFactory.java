/*
 * Supplies a FixturesApiService by calling the static
 * FixturesModule.provideFixturesService$app_release with a Retrofit that is resolved from its
 * provider on every get(). Unlike the companion-based variant, this class holds no module
 * instance, only the Retrofit provider.
 */
package com.taltalin.scores.data.football.footballFixture.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FixturesModule_ProvideFixturesService$app_releaseFactory implements Provider<FixturesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FixturesModule_ProvideFixturesService$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FixturesApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static FixturesModule_ProvideFixturesService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FixturesModule_ProvideFixturesService$app_releaseFactory(retrofitProvider);
  }

  public static FixturesApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideFixturesService$app_release(retrofitProvider.get());
  }

  /**
   * A null result from the module method makes Preconditions.checkNotNull throw a
   * NullPointerException carrying this message, so null is never returned to callers.
   */
  public static FixturesApiService proxyProvideFixturesService$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(FixturesModule.provideFixturesService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
