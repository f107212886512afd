/*
 * Holds six relays for launch state: defaults, app version, app config, a live filter flag, a
 * fixtures filter string and a controller id. Each relay is exposed two ways, as a Flowable
 * through an observe method and as an Observable through a get method; both return the same relay
 * object. LaunchController pushes loaded values in through the observe methods by calling call on
 * the returned relay.
 */
package app.launch

import app.base.BaseViewModel
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity
import stream.Flowable
import javax.inject.Inject
import javax.inject.Singleton
import relay.BehaviorRelay
import relay.BehaviorRelay2
import reactive.Observable

@Singleton
class AppStateViewModel @Inject constructor() : BaseViewModel() {
    private val defaultsRelay       = BehaviorRelay.create<DefaultsEntity>()
    private val appVersionRelay     = BehaviorRelay2.create<AppVersionEntity>()
    private val appConfigRelay      = BehaviorRelay2.create<AppConfigEntity>()
    private val filterLiveRelay     = BehaviorRelay2.create<Boolean>()
    private val filterFixturesRelay = BehaviorRelay2.create<String>()
    private val controllerIdRelay   = BehaviorRelay2.create<Int>()

    fun observeDefaults(): Flowable<DefaultsEntity> {
        // Every observe method passes -1 to the error relay before returning, so reaching a relay
        // this way has that side effect; the get methods below return the same relay without it.
        getErrorRelay().call(-1)
        return defaultsRelay
    }

    fun observeAppVersion(): Flowable<AppVersionEntity> {
        getErrorRelay().call(-1)
        return appVersionRelay
    }

    fun observeAppConfig(): Flowable<AppConfigEntity> {
        getErrorRelay().call(-1)
        return appConfigRelay
    }

    fun observeFilterLive(): Flowable<Boolean> {
        getErrorRelay().call(-1)
        return filterLiveRelay
    }

    fun observeFilterFixtures(): Flowable<String> {
        getErrorRelay().call(-1)
        return filterFixturesRelay
    }

    fun observeControllerId(): Flowable<Int> {
        getErrorRelay().call(-1)
        return controllerIdRelay
    }

    fun getDefaultsRelay(): Observable<DefaultsEntity> {
        return defaultsRelay
    }

    fun getAppVersionRelay(): Observable<AppVersionEntity> {
        return appVersionRelay
    }

    fun getAppConfigRelay(): Observable<AppConfigEntity> {
        return appConfigRelay
    }

    fun getFilterLiveRelay(): Observable<Boolean> {
        return filterLiveRelay
    }

    fun getFilterFixturesRelay(): Observable<String> {
        return filterFixturesRelay
    }

    fun getControllerIdRelay(): Observable<Int> {
        return controllerIdRelay
    }
}
