/*
 * Builds MotorsportDriverRequester objects around a MotorsportDriverApiService. get and
 * provideInstance take the service from the stored provider, and newMotorsportDriverRequester
 * wraps a service the caller already has.
 */
package com.taltalin.scores.data.motorsport.drivers.api;

import javax.inject.Provider;

public final class MotorsportDriverRequester_Factory implements Provider<MotorsportDriverRequester> {
    private final Provider<MotorsportDriverApiService> motorsportDriverApiServiceProvider;

    public MotorsportDriverRequester_Factory(
            Provider<MotorsportDriverApiService> motorsportDriverApiServiceProvider) {
        this.motorsportDriverApiServiceProvider = motorsportDriverApiServiceProvider;
    }

    @Override
    public MotorsportDriverRequester get() {
        return provideInstance(motorsportDriverApiServiceProvider);
    }

    public static MotorsportDriverRequester_Factory create(
            Provider<MotorsportDriverApiService> motorsportDriverApiServiceProvider) {
        return new MotorsportDriverRequester_Factory(motorsportDriverApiServiceProvider);
    }

    public static MotorsportDriverRequester newMotorsportDriverRequester(
            MotorsportDriverApiService motorsportDriverApiService) {
        return new MotorsportDriverRequester(motorsportDriverApiService);
    }

    public static MotorsportDriverRequester provideInstance(
            Provider<MotorsportDriverApiService> motorsportDriverApiServiceProvider) {
        // The provider is queried on every call, so two get calls yield two requester instances,
        // each holding whatever service the provider returns at that moment.
        return new MotorsportDriverRequester(motorsportDriverApiServiceProvider.get());
    }
}
