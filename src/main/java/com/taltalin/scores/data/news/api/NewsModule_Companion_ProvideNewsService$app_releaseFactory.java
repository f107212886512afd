/*
 * Supplies the NewsApiService for injection by passing a Retrofit instance to the
 * provideNewsService$app_release method of a stored NewsModule.Companion object. Each get()
 * resolves Retrofit from its provider and calls that method, and the result is null-checked before
 * it is returned.
 */
package com.taltalin.scores.data.news.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NewsModule_Companion_ProvideNewsService$app_releaseFactory implements Provider<NewsApiService> {
  private final NewsModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_Companion_ProvideNewsService$app_releaseFactory(NewsModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NewsModule_Companion_ProvideNewsService$app_releaseFactory create(
      NewsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new NewsModule_Companion_ProvideNewsService$app_releaseFactory(module, retrofitProvider);
  }

  public static NewsApiService proxyProvideNewsService$app_release(NewsModule.Companion instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null service is never handed to injected code.
    return Preconditions.checkNotNull(instance.provideNewsService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsApiService provideInstance(NewsModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNewsService$app_release(module, retrofitProvider.get());
  }
}
