/*
 * Supplies an OkHttp Call.Factory through the static NetworkModule.provideOkHttp$app_release,
 * taking a Context from the stored provider on each get call. No module instance is held, so
 * create needs only the Context provider.
 */
package com.taltalin.scores.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class NetworkModule_ProvideOkHttp$app_releaseFactory implements Factory<Call.Factory> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttp$app_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Call.Factory get() {
    return provideInstance(contextProvider);
  }

  public static Call.Factory provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched per request, and the module method builds its result again on every
    // call.
    return proxyProvideOkHttp$app_release(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttp$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttp$app_releaseFactory(contextProvider);
  }

  public static Call.Factory proxyProvideOkHttp$app_release(Context context) {
    // A null result throws a NullPointerException with this message instead of reaching Retrofit
    // or other dependents.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
