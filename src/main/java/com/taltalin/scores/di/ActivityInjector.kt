/*
 * Injects activities through Dagger's per-class injector factories and caches each injector by
 * activity instance id, so a recreated activity with the same id gets the same injector back until
 * clear removes it.
 */
package com.taltalin.scores.di

import android.app.Activity
import android.content.Context
import com.taltalin.scores.base.AppDelegate
import com.taltalin.scores.base.BaseActivity
import dagger.android.AndroidInjector
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider

class ActivityInjector @Inject constructor(private val activityInjectors: @JvmSuppressWildcards Map<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>) {

    // Injectors kept per activity instance id
    private val cache = HashMap<String, AndroidInjector<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    internal fun inject(activity: Activity) {
        // Both methods reject other activities because the cache key comes from
        // BaseActivity.instanceId.
        if (activity !is BaseActivity) {
            throw IllegalArgumentException("Activity must extend Base Activity")
        }

        val instanceId = activity.instanceId
        // A null id skips the cache, so each call creates a fresh injector that is never stored.
        if (instanceId != null && cache.containsKey(instanceId)) {
            (cache[instanceId] as AndroidInjector<Activity>).inject(activity)
            return
        }

        // The lookup uses the exact runtime class, and a class with no bound factory makes the
        // cast throw.
        val injectorFactory: AndroidInjector.Factory<Activity> = activityInjectors[(activity.javaClass)]?.get() as AndroidInjector.Factory<Activity>
        val injector: AndroidInjector<Activity> = injectorFactory.create(activity)

        if (instanceId != null) {
            cache[instanceId] = injector
        }

        injector.inject(activity)
    }

    internal fun clear(activity: Activity) {
        if (activity !is BaseActivity) {
            throw IllegalArgumentException("Activity must extend Base Activity")
        }

        val instanceId = activity.instanceId
        if (instanceId != null) {
            cache.remove(instanceId)
        }
    }

    companion object {
        /**
         * Enables ActivityInjector[context]; the application context must be an AppDelegate or the
         * cast throws.
         */
        internal operator fun get(context: Context): ActivityInjector {
            return (context.applicationContext as AppDelegate).activityInjector
        }
    }

}
