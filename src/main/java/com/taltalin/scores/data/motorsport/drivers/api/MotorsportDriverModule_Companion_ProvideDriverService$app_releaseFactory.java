/*
 * Supplies MotorsportDriverApiService to a javax.inject graph by calling
 * provideDriverService$app_release on the MotorsportDriverModule.Companion instance the factory
 * holds, passing it a Retrofit taken from retrofitProvider. get goes through provideInstance to
 * the proxy method, which rejects a null result.
 */
package com.taltalin.scores.data.motorsport.drivers.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MotorsportDriverModule_Companion_ProvideDriverService$app_releaseFactory implements Provider<MotorsportDriverApiService> {
    private final MotorsportDriverModule.Companion module;

    private final Provider<Retrofit> retrofitProvider;

    public MotorsportDriverModule_Companion_ProvideDriverService$app_releaseFactory(
            MotorsportDriverModule.Companion module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MotorsportDriverApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static MotorsportDriverModule_Companion_ProvideDriverService$app_releaseFactory create(
            MotorsportDriverModule.Companion module, Provider<Retrofit> retrofitProvider) {
        return new MotorsportDriverModule_Companion_ProvideDriverService$app_releaseFactory(module, retrofitProvider);
    }

    public static MotorsportDriverApiService proxyProvideDriverService$app_release(
            MotorsportDriverModule.Companion instance, Retrofit retrofit) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module method returns null, so a missing service fails when it is injected instead of on
        // first use.
        return Preconditions.checkNotNull(instance.provideDriverService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MotorsportDriverApiService provideInstance(MotorsportDriverModule.Companion module,
            Provider<Retrofit> retrofitProvider) {
        return proxyProvideDriverService$app_release(module, retrofitProvider.get());
    }
}
