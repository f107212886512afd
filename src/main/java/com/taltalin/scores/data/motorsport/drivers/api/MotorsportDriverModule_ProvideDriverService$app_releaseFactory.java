/*
 * Supplies MotorsportDriverApiService by passing a Retrofit from retrofitProvider to the static
 * MotorsportDriverModule.provideDriverService$app_release, so unlike the Companion variant it
 * holds no module instance.
 */
package com.taltalin.scores.data.motorsport.drivers.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MotorsportDriverModule_ProvideDriverService$app_releaseFactory implements Provider<MotorsportDriverApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public MotorsportDriverModule_ProvideDriverService$app_releaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MotorsportDriverApiService get() {
        return provideInstance(retrofitProvider);
    }

    public static MotorsportDriverModule_ProvideDriverService$app_releaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new MotorsportDriverModule_ProvideDriverService$app_releaseFactory(retrofitProvider);
    }

    public static MotorsportDriverApiService proxyProvideDriverService$app_release(Retrofit retrofit) {
        // A null return from the module method throws a NullPointerException with this message
        // rather than reaching callers of get.
        return Preconditions.checkNotNull(MotorsportDriverModule.provideDriverService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MotorsportDriverApiService provideInstance(Provider<Retrofit> retrofitProvider) {
        // Retrofit is resolved again on each call and is never cached here.
        return proxyProvideDriverService$app_release(retrofitProvider.get());
    }
}
