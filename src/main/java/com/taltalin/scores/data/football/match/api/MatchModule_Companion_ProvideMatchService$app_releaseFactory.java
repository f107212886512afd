/*
 * Supplies a MatchApiService by taking a Retrofit from the injected provider and passing it to the
 * companion module's provide method. get hands off to provideInstance, which calls
 * proxyProvideMatchService$app_release; create and the constructor only store the module and the
 * provider.
 */
package com.taltalin.scores.data.football.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MatchModule_Companion_ProvideMatchService$app_releaseFactory implements Provider {
    private final MatchModule.Companion module;

    private final Provider<Retrofit> retrofitProvider;

    public MatchModule_Companion_ProvideMatchService$app_releaseFactory(MatchModule.Companion module,
                                                                        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached here: each call pulls a Retrofit from the provider again and calls the
     * module again, so any scoping has to come from whatever wraps this factory.
     */
    @Override
    public MatchApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static MatchApiService proxyProvideMatchService$app_release(MatchModule.Companion instance,
        Retrofit retrofit) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // the module returns null, so callers never get null.
        return Preconditions.checkNotNull(
                instance.provideMatchService$app_release(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MatchModule_Companion_ProvideMatchService$app_releaseFactory create(
        MatchModule.Companion module, Provider<Retrofit> retrofitProvider) {
        return new MatchModule_Companion_ProvideMatchService$app_releaseFactory(module, retrofitProvider);
    }

    public static MatchApiService provideInstance(MatchModule.Companion module,
        Provider<Retrofit> retrofitProvider) {
        return proxyProvideMatchService$app_release(module, retrofitProvider.get());
    }
}
