/*
 * Supplies the base URL string by calling provideBaseUrl$app_release on a NetworkModule.Companion
 * instance with a Context from a provider. get forwards to provideInstance, which fetches the
 * Context and calls the null-checking proxy. Nothing is cached, so the module method runs on every
 * get call.
 */
package com.taltalin.scores.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideBaseUrl$app_releaseFactory implements Factory<String> {
  private final NetworkModule.Companion module;

  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideBaseUrl$app_releaseFactory(
      NetworkModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(NetworkModule.Companion module,
      Provider<Context> contextProvider) {
    // The Context is resolved only here, at request time, not when the factory is built.
    return proxyProvideBaseUrl$app_release(module, contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideBaseUrl$app_releaseFactory create(
      NetworkModule.Companion module, Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideBaseUrl$app_releaseFactory(module, contextProvider);
  }

  public static String proxyProvideBaseUrl$app_release(NetworkModule.Companion instance,
      Context context) {
    // A null URL from the module method throws a NullPointerException carrying this message
    // instead of reaching dependents.
    return Preconditions.checkNotNull(instance.provideBaseUrl$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
