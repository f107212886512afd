/*
 * Sets up the application. On creation it initializes the push SDK, builds the Dagger application
 * component and injects its own fields, then asks Google Play Services to update the security
 * provider. The lateinit fields can be read only after onCreate has run buildComponent and inject.
 * Services get their injector through serviceInjector, which returns the injected dispatching
 * injector.
 */
package com.taltalin.scores.base

import android.app.Application
import android.app.Service
import android.content.Context
import androidx.multidex.MultiDex
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.taltalin.scores.R
import com.google.android.gms.security.ProviderInstaller
import com.taltalin.scores.di.ActivityInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasServiceInjector
import push.LocationContextHolder
import timber.log.Timber
import javax.inject.Inject

/**
 * Main [Application] class that will own the app's dependency graph.
 */
open class AppDelegate : Application(), HasServiceInjector {

    @Inject lateinit var component: ApplicationComponent
    @Inject lateinit var activityInjector: ActivityInjector
    @Inject lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed in attachBaseContext, which runs before onCreate, so code in
        // secondary dex files can load when onCreate needs it.
        MultiDex.install(this)
    }

    /**
     * Open so that a subclass can return a different component; onCreate injects through whatever
     * this returns.
     */
    open fun buildComponent(): ApplicationComponent {
        return DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    fun initPlayServices() {
        // Needs Google Play Services; failures are only logged
        try {
            // Only the two Play Services exceptions below are caught; any other exception from
            // this call still propagates out of onCreate.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.d(e, "Google Play Services requires update.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.d(e, "Google Play Services not available.")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Setup PushSDK
        LocationContextHolder.PushSdkBuilder(getString(R.string.XPUSH_APP_KEY), getString(R.string.GOOGLE_PROJECT_NUMBER))
            .setLoggingEnabled(true)
            .setLocationEnabled(false)
            .setNotificationIcon("ic_notification_sp_logo")
            .setForegroundNotificationsEnabled(true)
            .initApplication(this)

        // Setup dependency graph
        component = buildComponent()
        // Must come after the assignment above; until it runs, activityInjector and
        // serviceInjector are uninitialized and reading them throws.
        component.inject(this)

        initPlayServices()
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }
}
