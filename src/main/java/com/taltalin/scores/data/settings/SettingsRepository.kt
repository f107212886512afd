/*
 * Gives reads and writes of settings, app config and app version, each subscribed and observed on
 * the injected network scheduler. Reads come from the database services and fall back to built-in
 * defaults when nothing is stored. For config and version, the cached value is read first, then
 * the remote request runs and its result is stored, after which the row is read again. If the
 * request or the store fails, a fresh cache read is returned. Services come from Providers, so
 * each call fetches them at use time.
 */
package com.taltalin.scores.data.settings

import com.taltalin.scores.data.settings.api.AppVersionRequester
import com.taltalin.scores.data.settings.api.config.AppConfigRequester
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import com.taltalin.scores.data.settings.cache.appConfig.DbAppConfigService
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService
import com.taltalin.scores.data.settings.cache.settings.SettingsEntity
import timber.log.Timber
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(
    @param:Named("network_scheduler") private val scheduler: Scheduler,
    private val settingsService: Provider<DbSettingsService>,
    private val appVersionRequester: Provider<AppVersionRequester>,
    private val appConfigRequester: Provider<AppConfigRequester>,
    private val dbAppVersionService: Provider<DbAppVersionService>,
    private val dbAppConfigService: Provider<DbAppConfigService>
) {

    // Cached app config, falling back to the default config
    private val cacheAppConfig: Maybe<AppConfigEntity>
        get() = dbAppConfigService.get()
            .getAppConfig()
            .defaultIfEmpty(AppConfigEntity.createDefaultAppConfig())
            .doOnError { error -> Timber.e(error, error.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    // Cached app version, falling back to the default version
    private val cacheAppVersion: Maybe<AppVersionEntity>
        get() = dbAppVersionService.get()
            .getAppVersion()
            .defaultIfEmpty(AppVersionEntity.createDefaultAppVersion())
            .doOnError { error -> Timber.e(error, error.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    /**
     * Unlike the other reads, errors here are only printed to the stack trace and not passed to
     * Timber.e.
     */
    fun getSettings(): Maybe<SettingsEntity> {
        // The fallback default means the result never completes empty; it either emits a value or
        // errors.
        return settingsService.get()
            .getSettings()
            .defaultIfEmpty(SettingsEntity.getDefault())
            .doOnError { it.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * The error is logged and then still passed on, because doOnError does not swallow it.
     */
    fun updateAppConfig(appConfigEntity: AppConfigEntity): Single<Boolean> {
        return dbAppConfigService.get()
            .updateAppConfig(appConfigEntity)
            .doOnError { error -> Timber.e(error, error.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    fun updateAppVersion(appVersionEntity: AppVersionEntity): Single<Boolean> {
        return dbAppVersionService.get()
            .updateAppVersion(appVersionEntity)
            .doOnError { error -> Timber.e(error, error.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Unlike the other writes, errors here are not logged before being passed on.
     */
    fun updateSettings(settingsEntity: SettingsEntity): Single<Boolean> {
        return settingsService.get().insertSettings(settingsEntity)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    // Fetches the remote config, stores it and returns the cached copy; on error the cached copy is returned
    fun getAppConfig(): Single<AppConfigEntity> {
        // The cache read always emits a value because of its default, so the remote request always
        // runs once that read succeeds. The cached value itself is unused, and a failing cache
        // read skips the request. Each use of the getter builds a new query chain, so the read
        // after the insert sees the newly stored row. If the fallback read also fails, that error
        // is logged and emitted.
        return cacheAppConfig.flatMapSingle { _ ->
            appConfigRequester.get()
                .appConfig
                .flatMap { response ->
                    dbAppConfigService.get().insertAppConfig(AppConfigEntity.createAppConfig(response))
                        .flatMap { _ -> cacheAppConfig.toSingle() }
                }
                .onErrorResumeNext(cacheAppConfig.toSingle())
                .doOnError { error -> Timber.e(error, error.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
        }
    }

    // Fetches the remote versions, stores them keeping the cached update state and returns the cached copy
    fun getAppVersion(): Single<AppVersionEntity> {
        // The row read before the request supplies hasSeenUpdate and timestamp to the new entity.
        // When nothing is stored yet, those two values come from the default version.
        return cacheAppVersion.flatMapSingle { cachedAppVersion ->
            appVersionRequester.get()
                .appVersions
                .flatMap { response ->
                    dbAppVersionService.get()
                        .insertAppVersion(AppVersionEntity.createAppVersion(response, cachedAppVersion.hasSeenUpdate, cachedAppVersion.timestamp))
                        .flatMap { _ -> cacheAppVersion.toSingle() }
                }
                .onErrorResumeNext(cacheAppVersion.toSingle())
                .doOnError { error -> Timber.e(error, error.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
        }
    }
}
