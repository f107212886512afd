/*
 * Keeps one Android injector per BaseActivity instance, keyed by its instanceId, so an activity
 * recreated with the same id reuses the injector built the first time. New injectors come from the
 * bound map of factories keyed by activity class, and removeInjector drops the cached entry. Any
 * activity that does not extend BaseActivity makes both calls throw IllegalArgumentException.
 */
package app.injection

import android.app.Activity
import android.content.Context
import com.taltalin.scores.base.AppDelegate
import com.taltalin.scores.base.BaseActivity
import dagger.android.AndroidInjector
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider

class ActivityInjector @Inject constructor(private val activityInjectors: Map<Class<out Activity>, @JvmSuppressWildcards Provider<AndroidInjector.Factory<out Activity>>>) {
    private val injectors = HashMap<String, AndroidInjector<Activity>>()

    fun removeInjector(activity: Activity) {
        when (activity) {
            is BaseActivity -> injectors.remove(activity.instanceId)
            else -> throw IllegalArgumentException("Activity must extend Base Activity")
        }
    }

    fun inject(activity: Activity) {
        when (activity) {
            is BaseActivity -> {
                val id = activity.instanceId
                // A cached injector is used if one exists; otherwise the factory for the runtime
                // class builds one, which is cached only when the id is non-null, and the cast
                // fails if no factory is bound.
                @Suppress("UNCHECKED_CAST")
                injectors[id]?.inject(activity) ?: (activityInjectors[activity::class.java]?.get() as AndroidInjector.Factory<Activity>)
                        .create(activity).also { if (id != null) injectors[id] = it }.inject(activity)
            }
            else -> throw IllegalArgumentException("Activity must extend Base Activity")
        }
    }

    companion object {
        /**
         * The application object must be an AppDelegate, or this cast throws.
         */
        fun from(context: Context): ActivityInjector {
            return (context.applicationContext as AppDelegate).activityInjector
        }
    }
}
