/*
 * Builds a MatchRequester around a MatchApiService taken from the injected provider, with a new
 * requester on every get call.
 */
package com.taltalin.scores.data.football.match.api;

import javax.inject.Provider;

public final class MatchRequester_Factory implements Provider {
    private final Provider<MatchApiService> matchApiServiceProvider;

    public MatchRequester_Factory(Provider<MatchApiService> matchApiServiceProvider) {
        this.matchApiServiceProvider = matchApiServiceProvider;
    }

    @Override
    public MatchRequester get() {
        return provideInstance(matchApiServiceProvider);
    }

    public static MatchRequester_Factory create(
            Provider<MatchApiService> matchApiServiceProvider) {
        return new MatchRequester_Factory(matchApiServiceProvider);
    }

    /**
     * Direct route for a caller that already holds a service; unlike provideInstance it calls no
     * provider.
     */
    public static MatchRequester newMatchRequester(MatchApiService matchApiService) {
        return new MatchRequester(matchApiService);
    }

    public static MatchRequester provideInstance(
            Provider<MatchApiService> matchApiServiceProvider) {
        // The service is fetched from the provider on each call, so every requester gets whatever
        // that provider returns at that moment.
        return new MatchRequester(matchApiServiceProvider.get());
    }
}
