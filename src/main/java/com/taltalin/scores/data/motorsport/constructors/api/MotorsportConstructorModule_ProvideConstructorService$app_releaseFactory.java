/*
 * Wraps MotorsportConstructorModule.provideConstructorService$app_release as a Provider of
 * MotorsportConstructorApiService. get() pulls the Retrofit instance from its provider and passes
 * it to the module method.
 */
package com.taltalin.scores.data.motorsport.constructors.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory implements Provider<MotorsportConstructorApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MotorsportConstructorApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory(retrofitProvider);
  }

  public static MotorsportConstructorApiService proxyProvideConstructorService$app_release(Retrofit retrofit) {
    // The module method is treated as never returning null. A null result therefore fails here
    // with a NullPointerException carrying this message, instead of reaching the requester that
    // receives the service.
    return Preconditions.checkNotNull(MotorsportConstructorModule.provideConstructorService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MotorsportConstructorApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideConstructorService$app_release(retrofitProvider.get());
  }
}
