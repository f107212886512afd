/*
 * Supplies a DownloadApiService by calling the static
 * DownloadModule.provideDownloadService$app_release with a Retrofit pulled from the provider on
 * each get(), so no module instance is held.
 */
package com.taltalin.scores.data.download.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DownloadModule_ProvideDownloadService$app_releaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public DownloadModule_ProvideDownloadService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static DownloadModule_ProvideDownloadService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DownloadModule_ProvideDownloadService$app_releaseFactory(retrofitProvider);
  }

  public static DownloadApiService proxyProvideDownloadService$app_release(
      Retrofit retrofit) {
    // checkNotNull throws with the given message if the module method returns null, because this
    // binding may not yield null.
    return Preconditions.checkNotNull(DownloadModule.provideDownloadService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideDownloadService$app_release(retrofitProvider.get());
  }
}
