/*
 * Supplies a MatchApiService by passing a Retrofit from the injected provider to the static
 * provide method on MatchModule, so no module instance is held. A null result is rejected.
 */
package com.taltalin.scores.data.football.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MatchModule_ProvideMatchService$app_releaseFactory implements Provider {
    private final Provider<Retrofit> retrofitProvider;

    public MatchModule_ProvideMatchService$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call takes a fresh Retrofit from the provider and calls MatchModule again; no instance
     * is kept between calls.
     */
    @Override
    public MatchApiService get() {
        return provideInstance(retrofitProvider);
    }

    public static MatchApiService proxyProvideMatchService$app_release(Retrofit retrofit) {
        // If the provide method returns null, checkNotNull throws a NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(
                MatchModule.provideMatchService$app_release(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MatchModule_ProvideMatchService$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
        return new MatchModule_ProvideMatchService$app_releaseFactory(retrofitProvider);
    }

    public static MatchApiService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideMatchService$app_release(retrofitProvider.get());
    }
}
