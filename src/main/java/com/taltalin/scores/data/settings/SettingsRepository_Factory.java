/*
 * Builds SettingsRepository objects for dependency injection from six providers. Only the
 * scheduler is resolved, through its provider's get(), when a repository is built. The settings,
 * version and config services are handed over as providers, so the repository itself decides when,
 * and whether, each one is obtained. Every get() call creates a new repository.
 */
package com.taltalin.scores.data.settings;

import com.taltalin.scores.data.settings.api.AppVersionRequester;
import com.taltalin.scores.data.settings.api.config.AppConfigRequester;
import com.taltalin.scores.data.settings.cache.appConfig.DbAppConfigService;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class SettingsRepository_Factory implements Provider<SettingsRepository> {
    /**
     * The only dependency turned into a concrete value before the repository is constructed.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DbSettingsService> settingsServiceProvider;

    private final Provider<AppVersionRequester> appVersionRequesterProvider;

    private final Provider<AppConfigRequester> appConfigRequesterProvider;

    private final Provider<DbAppVersionService> dbAppVersionServiceProvider;

    private final Provider<DbAppConfigService> dbAppConfigServiceProvider;

    /**
     * Keeps the providers unchanged, and nothing is fetched from them until get() runs.
     */
    public SettingsRepository_Factory(Provider<Scheduler> schedulerProvider,
            Provider<DbSettingsService> settingsServiceProvider,
            Provider<AppVersionRequester> appVersionRequesterProvider,
            Provider<AppConfigRequester> appConfigRequesterProvider,
            Provider<DbAppVersionService> dbAppVersionServiceProvider,
            Provider<DbAppConfigService> dbAppConfigServiceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.appVersionRequesterProvider = appVersionRequesterProvider;
        this.appConfigRequesterProvider = appConfigRequesterProvider;
        this.dbAppVersionServiceProvider = dbAppVersionServiceProvider;
        this.dbAppConfigServiceProvider = dbAppConfigServiceProvider;
    }

    @Override
    public SettingsRepository get() {
        // Delegates to provideInstance so that get() and direct static callers build a repository
        // the same way.
        return provideInstance(schedulerProvider, settingsServiceProvider, appVersionRequesterProvider, appConfigRequesterProvider, dbAppVersionServiceProvider, dbAppConfigServiceProvider);
    }

    public static SettingsRepository_Factory create(Provider<Scheduler> schedulerProvider,
            Provider<DbSettingsService> settingsServiceProvider,
            Provider<AppVersionRequester> appVersionRequesterProvider,
            Provider<AppConfigRequester> appConfigRequesterProvider,
            Provider<DbAppVersionService> dbAppVersionServiceProvider,
            Provider<DbAppConfigService> dbAppConfigServiceProvider) {
        return new SettingsRepository_Factory(schedulerProvider, settingsServiceProvider, appVersionRequesterProvider, appConfigRequesterProvider, dbAppVersionServiceProvider, dbAppConfigServiceProvider);
    }

    /**
     * For callers that already hold a Scheduler; the five service providers are still passed
     * through unresolved, just as in provideInstance.
     */
    public static SettingsRepository newSettingsRepository(Scheduler scheduler,
            Provider<DbSettingsService> settingsServiceProvider,
            Provider<AppVersionRequester> appVersionRequesterProvider,
            Provider<AppConfigRequester> appConfigRequesterProvider,
            Provider<DbAppVersionService> dbAppVersionServiceProvider,
            Provider<DbAppConfigService> dbAppConfigServiceProvider) {
        return new SettingsRepository(scheduler, settingsServiceProvider, appVersionRequesterProvider, appConfigRequesterProvider, dbAppVersionServiceProvider, dbAppConfigServiceProvider);
    }

    public static SettingsRepository provideInstance(Provider<Scheduler> schedulerProvider,
            Provider<DbSettingsService> settingsServiceProvider,
            Provider<AppVersionRequester> appVersionRequesterProvider,
            Provider<AppConfigRequester> appConfigRequesterProvider,
            Provider<DbAppVersionService> dbAppVersionServiceProvider,
            Provider<DbAppConfigService> dbAppConfigServiceProvider) {
        // schedulerProvider.get() runs once per repository, so a provider that returns a fresh
        // scheduler each time gives each repository its own, while the other five providers reach
        // the constructor untouched.
        return new SettingsRepository(schedulerProvider.get(), settingsServiceProvider, appVersionRequesterProvider, appConfigRequesterProvider, dbAppVersionServiceProvider, dbAppConfigServiceProvider);
    }
}
