/*
 * Supplies AppConfigRequester objects for injection, each built from an AppConfigApiService and an
 * Android Context. get() resolves both providers and constructs a new requester on every call, and
 * newAppConfigRequester does the same from values already resolved.
 */
package com.taltalin.scores.data.settings.api.config;

import android.content.Context;

import javax.inject.Provider;

public final class AppConfigRequester_Factory implements Provider<AppConfigRequester> {
    private final Provider<AppConfigApiService> configApiServiceProvider;

    private final Provider<Context> contextProvider;

    public AppConfigRequester_Factory(Provider<AppConfigApiService> configApiServiceProvider,
            Provider<Context> contextProvider) {
        this.configApiServiceProvider = configApiServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppConfigRequester get() {
        return provideInstance(configApiServiceProvider, contextProvider);
    }

    public static AppConfigRequester_Factory create(
            Provider<AppConfigApiService> configApiServiceProvider, Provider<Context> contextProvider) {
        return new AppConfigRequester_Factory(configApiServiceProvider, contextProvider);
    }

    public static AppConfigRequester newAppConfigRequester(
            AppConfigApiService configApiService, Context context) {
        return new AppConfigRequester(configApiService, context);
    }

    public static AppConfigRequester provideInstance(
            Provider<AppConfigApiService> configApiServiceProvider, Provider<Context> contextProvider) {
        // The config service is requested before the context because Java evaluates arguments left
        // to right, in the constructor's parameter order.
        return new AppConfigRequester(configApiServiceProvider.get(), contextProvider.get());
    }
}
