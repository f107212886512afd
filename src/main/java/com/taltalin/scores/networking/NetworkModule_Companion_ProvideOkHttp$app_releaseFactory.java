/*
 * Supplies an OkHttp Call.Factory by calling provideOkHttp$app_release on a
 * NetworkModule.Companion instance with a Context from a provider. get forwards to
 * provideInstance, which resolves the Context and calls the null-checking proxy. A fresh call to
 * the module method happens on each get, since this class keeps no result.
 */
package com.taltalin.scores.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class NetworkModule_Companion_ProvideOkHttp$app_releaseFactory implements Factory<Call.Factory> {
  private final NetworkModule.Companion module;

  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideOkHttp$app_releaseFactory(
      NetworkModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Call.Factory get() {
    return provideInstance(module, contextProvider);
  }

  public static Call.Factory provideInstance(NetworkModule.Companion module,
      Provider<Context> contextProvider) {
    // The Context is resolved on each request, so the provider is consulted every time a
    // Call.Factory is built.
    return proxyProvideOkHttp$app_release(module, contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttp$app_releaseFactory create(
      NetworkModule.Companion module, Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideOkHttp$app_releaseFactory(module, contextProvider);
  }

  public static Call.Factory proxyProvideOkHttp$app_release(NetworkModule.Companion instance,
      Context context) {
    // A null result throws a NullPointerException with this message instead of passing null to
    // dependents.
    return Preconditions.checkNotNull(instance.provideOkHttp$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
