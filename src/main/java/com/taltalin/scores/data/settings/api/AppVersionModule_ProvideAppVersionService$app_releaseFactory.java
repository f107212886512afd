/*
 * Supplies AppVersionApiService for injection through a static method on AppVersionModule, so it
 * holds no module object, only a Retrofit provider. Each get() obtains Retrofit and routes it
 * through the proxy method's null check.
 */
package com.taltalin.scores.data.settings.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppVersionModule_ProvideAppVersionService$app_releaseFactory implements Provider<AppVersionApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public AppVersionModule_ProvideAppVersionService$app_releaseFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppVersionApiService get() {
        return provideInstance(retrofitProvider);
    }

    public static AppVersionModule_ProvideAppVersionService$app_releaseFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppVersionModule_ProvideAppVersionService$app_releaseFactory(retrofitProvider);
    }

    /**
     * A null from the module method makes checkNotNull throw a NullPointerException rather than
     * pass null on.
     */
    public static AppVersionApiService proxyProvideAppVersionService$app_release(Retrofit retrofit) {
        // The module's result goes to Preconditions.checkNotNull together with the message about
        // not returning null.
        return Preconditions.checkNotNull(AppVersionModule.provideAppVersionService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppVersionApiService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideAppVersionService$app_release(retrofitProvider.get());
    }
}
