/*
 * Supplies AppConfigApiService for injection through a static method on AppConfigModule, so it
 * holds no module object, only a Retrofit provider. Each get() obtains Retrofit and routes it
 * through the proxy method's null check.
 */
package com.taltalin.scores.data.settings.api.config;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppConfigModule_ProvideAppConfigService$app_releaseFactory implements Provider<AppConfigApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public AppConfigModule_ProvideAppConfigService$app_releaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppConfigApiService get() {
        return provideInstance(retrofitProvider);
    }

    public static AppConfigModule_ProvideAppConfigService$app_releaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppConfigModule_ProvideAppConfigService$app_releaseFactory(retrofitProvider);
    }

    /**
     * A null from the module method makes checkNotNull throw a NullPointerException rather than
     * pass null on.
     */
    public static AppConfigApiService proxyProvideAppConfigService$app_release(Retrofit retrofit) {
        // The module's result goes to Preconditions.checkNotNull together with the message about
        // not returning null.
        return Preconditions.checkNotNull(AppConfigModule.provideAppConfigService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppConfigApiService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideAppConfigService$app_release(retrofitProvider.get());
    }
}
