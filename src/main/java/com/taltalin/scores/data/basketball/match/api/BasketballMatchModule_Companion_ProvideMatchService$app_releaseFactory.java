/*
 * Builds a BasketballMatchApiService by passing a Retrofit instance, taken from an injected
 * provider, to a method on the BasketballMatchModule.Companion object the factory holds. get()
 * goes through provideInstance, which resolves the Retrofit and calls the proxy method; the proxy
 * refuses a null result.
 */
package com.taltalin.scores.data.basketball.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BasketballMatchModule_Companion_ProvideMatchService$app_releaseFactory implements Provider<BasketballMatchApiService> {
  private final BasketballMatchModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public BasketballMatchModule_Companion_ProvideMatchService$app_releaseFactory(
      BasketballMatchModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketballMatchApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BasketballMatchModule_Companion_ProvideMatchService$app_releaseFactory create(
      BasketballMatchModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new BasketballMatchModule_Companion_ProvideMatchService$app_releaseFactory(module, retrofitProvider);
  }

  public static BasketballMatchApiService provideInstance(BasketballMatchModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    // A Retrofit is fetched from its provider on every call and nothing is stored in this class,
    // so each get() asks the module again.
    return proxyProvideMatchService$app_release(module, retrofitProvider.get());
  }

  public static BasketballMatchApiService proxyProvideMatchService$app_release(
      BasketballMatchModule.Companion instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideMatchService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
