/*
 * Supplies DownloadApiService instances by calling provideDownloadService$app_release on a stored
 * DownloadModule.Companion, passing it a Retrofit taken from the provider on each get(). The
 * result goes through Dagger's Preconditions.checkNotNull. A null from the module method therefore
 * surfaces as an exception at injection time instead of becoming a null service.
 */
package com.taltalin.scores.data.download.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DownloadModule_Companion_ProvideDownloadService$app_releaseFactory implements Provider {
  /**
   * This companion instance is set once in the constructor and is passed to provideInstance on
   * every get().
   */
  private final DownloadModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public DownloadModule_Companion_ProvideDownloadService$app_releaseFactory(
      DownloadModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DownloadModule_Companion_ProvideDownloadService$app_releaseFactory create(
      DownloadModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new DownloadModule_Companion_ProvideDownloadService$app_releaseFactory(module, retrofitProvider);
  }

  public static DownloadApiService proxyProvideDownloadService$app_release(
      DownloadModule.Companion instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDownloadService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadApiService provideInstance(DownloadModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDownloadService$app_release(module, retrofitProvider.get());
  }
}
