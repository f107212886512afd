/*
 * Supplies NewsApiService for injection like the companion-based factory, but calls the static
 * NewsModule.provideNewsService$app_release, so only a Retrofit provider is stored and resolved on
 * each get().
 */
package com.taltalin.scores.data.news.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsService$app_releaseFactory implements Provider<NewsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsService$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static NewsModule_ProvideNewsService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsService$app_releaseFactory(retrofitProvider);
  }

  public static NewsApiService proxyProvideNewsService$app_release(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(NewsModule.provideNewsService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideNewsService$app_release(retrofitProvider.get());
  }
}
