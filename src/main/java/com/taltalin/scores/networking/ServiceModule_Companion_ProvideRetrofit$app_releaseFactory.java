/*
 * Supplies a Retrofit instance by calling provideRetrofit$app_release on a ServiceModule.Companion
 * instance. It gathers three inputs from providers: a Moshi, an OkHttp Call.Factory and a base URL
 * string. get forwards to provideInstance, which resolves all three providers and passes the
 * values to the null-checking proxy. No Retrofit is cached here, so the providers are consulted
 * again on every get call.
 */
package com.taltalin.scores.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class ServiceModule_Companion_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final ServiceModule.Companion module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  /**
   * Qualified only by type, so this is whatever String binding the graph supplies for the base
   * URL.
   */
  private final Provider<String> baseUrlProvider;

  public ServiceModule_Companion_ProvideRetrofit$app_releaseFactory(
      ServiceModule.Companion module, Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(ServiceModule.Companion module,
      Provider<Moshi> moshiProvider, Provider<Call.Factory> callFactoryProvider,
      Provider<String> baseUrlProvider) {
    // Java evaluates arguments left to right, so Moshi is resolved first, then the Call.Factory,
    // then the base URL. A failure in an earlier provider stops the later ones from running.
    return proxyProvideRetrofit$app_release(module, moshiProvider.get(), callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ServiceModule_Companion_ProvideRetrofit$app_releaseFactory create(
      ServiceModule.Companion module, Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    return new ServiceModule_Companion_ProvideRetrofit$app_releaseFactory(module, moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_release(ServiceModule.Companion instance,
      Moshi moshi, Call.Factory callFactory, String baseUrl) {
    // A null Retrofit throws a NullPointerException with this message instead of passing null to
    // dependents.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_release(moshi, callFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
