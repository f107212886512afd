/*
 * Supplies AppVersionRequester objects for injection, each built from an AppVersionApiService and
 * an Android Context. get() resolves both providers and constructs a new requester on every call,
 * and newAppVersionRequester does the same from values already resolved.
 */
package com.taltalin.scores.data.settings.api;

import android.content.Context;

import javax.inject.Provider;

public final class AppVersionRequester_Factory implements Provider<AppVersionRequester> {
  private final Provider<AppVersionApiService> appVersionApiServiceProvider;

  private final Provider<Context> contextProvider;

  public AppVersionRequester_Factory(Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<Context> contextProvider) {
    this.appVersionApiServiceProvider = appVersionApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionRequester get() {
    return provideInstance(appVersionApiServiceProvider, contextProvider);
  }

  public static AppVersionRequester_Factory create(
      Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<Context> contextProvider) {
    return new AppVersionRequester_Factory(appVersionApiServiceProvider, contextProvider);
  }

  public static AppVersionRequester newAppVersionRequester(AppVersionApiService appVersionApiService,
      Context context) {
    return new AppVersionRequester(appVersionApiService, context);
  }

  public static AppVersionRequester provideInstance(
      Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<Context> contextProvider) {
    // The API service is requested before the context because Java evaluates arguments left to
    // right, in the constructor's parameter order.
    return new AppVersionRequester(appVersionApiServiceProvider.get(), contextProvider.get());
  }
}
