/*
 * Supplies AppConfigApiService for injection by calling a provider method on an
 * AppConfigModule.Companion object with a Retrofit instance. get() goes through provideInstance,
 * which fetches Retrofit from its provider, and then through the proxy method, which rejects a
 * null result.
 */
package com.taltalin.scores.data.settings.api.config;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppConfigModule_Companion_ProvideAppConfigService$app_releaseFactory implements Provider<AppConfigApiService> {
    /**
     * Companion object whose method builds the service; unlike the static-module variant, the call
     * is made on this instance.
     */
    private final AppConfigModule.Companion module;

    private final Provider<Retrofit> retrofitProvider;

    public AppConfigModule_Companion_ProvideAppConfigService$app_releaseFactory(
            AppConfigModule.Companion module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppConfigApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static AppConfigModule_Companion_ProvideAppConfigService$app_releaseFactory create(
            AppConfigModule.Companion module, Provider<Retrofit> retrofitProvider) {
        return new AppConfigModule_Companion_ProvideAppConfigService$app_releaseFactory(module, retrofitProvider);
    }

    public static AppConfigApiService proxyProvideAppConfigService$app_release(
            AppConfigModule.Companion instance, Retrofit retrofit) {
        // The module's result is passed to Preconditions.checkNotNull together with a message
        // stating that this provider must not return null.
        return Preconditions.checkNotNull(instance.provideAppConfigService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppConfigApiService provideInstance(AppConfigModule.Companion module,
            Provider<Retrofit> retrofitProvider) {
        // Retrofit is fetched again on every call, and a null service makes
        // Preconditions.checkNotNull throw a NullPointerException instead of returning it.
        return proxyProvideAppConfigService$app_release(module, retrofitProvider.get());
    }
}
