/*
 * Supplies AppVersionApiService for injection by calling a provider method on an
 * AppVersionModule.Companion object with a Retrofit instance. get() goes through provideInstance,
 * which fetches Retrofit from its provider, and then through the proxy method, which rejects a
 * null result.
 */
package com.taltalin.scores.data.settings.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppVersionModule_Companion_ProvideAppVersionService$app_releaseFactory implements Provider<AppVersionApiService> {
    /**
     * Companion object whose method builds the service; unlike the static-module variant, the call
     * is made on this instance.
     */
    private final AppVersionModule.Companion module;

    private final Provider<Retrofit> retrofitProvider;

    public AppVersionModule_Companion_ProvideAppVersionService$app_releaseFactory(
            AppVersionModule.Companion module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppVersionApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static AppVersionModule_Companion_ProvideAppVersionService$app_releaseFactory create(
            AppVersionModule.Companion module, Provider<Retrofit> retrofitProvider) {
        return new AppVersionModule_Companion_ProvideAppVersionService$app_releaseFactory(module, retrofitProvider);
    }

    public static AppVersionApiService proxyProvideAppVersionService$app_release(
            AppVersionModule.Companion instance, Retrofit retrofit) {
        // The module's result is passed to Preconditions.checkNotNull together with a message
        // stating that this provider must not return null.
        return Preconditions.checkNotNull(instance.provideAppVersionService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppVersionApiService provideInstance(AppVersionModule.Companion module,
            Provider<Retrofit> retrofitProvider) {
        // Retrofit is fetched again on every call, and a null service makes
        // Preconditions.checkNotNull throw a NullPointerException instead of returning it.
        return proxyProvideAppVersionService$app_release(module, retrofitProvider.get());
    }
}
