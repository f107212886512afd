/*
 * Supplies a Retrofit instance through the static ServiceModule.provideRetrofit$app_release. It
 * takes three inputs from providers: a Moshi, an OkHttp Call.Factory and a base URL. create only
 * stores those providers, and nothing is resolved until get runs. Each get call resolves all three
 * again and builds a new Retrofit through the module method.
 */
package com.taltalin.scores.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public ServiceModule_ProvideRetrofit$app_releaseFactory(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    // Arguments resolve left to right, so Moshi, then the Call.Factory, then the URL. An exception
    // from any one stops the rest.
    return proxyProvideRetrofit$app_release(moshiProvider.get(), callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ServiceModule_ProvideRetrofit$app_releaseFactory create(
      Provider<Moshi> moshiProvider, Provider<Call.Factory> callFactoryProvider,
      Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofit$app_releaseFactory(moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_release(Moshi moshi, Call.Factory callFactory,
      String baseUrl) {
    // A null Retrofit throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideRetrofit$app_release(moshi, callFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
