/*
 * Supplies the base URL string through the static NetworkModule.provideBaseUrl$app_release, taking
 * a Context from the stored provider on each get call. No module instance is needed, so create
 * takes only the Context provider.
 */
package com.taltalin.scores.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseUrl$app_releaseFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBaseUrl$app_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(contextProvider);
  }

  public static String provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched at call time and the module method runs again on every call.
    return proxyProvideBaseUrl$app_release(contextProvider.get());
  }

  public static NetworkModule_ProvideBaseUrl$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrl$app_releaseFactory(contextProvider);
  }

  public static String proxyProvideBaseUrl$app_release(Context context) {
    // A null URL fails here with a NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.provideBaseUrl$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
