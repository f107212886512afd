/*
 * Injects Conductor controllers, using an AndroidInjector built from a map keyed by controller
 * class. Each injector is cached by the controller's instance id, so injecting the same controller
 * again reuses it. clear drops that entry; until it is called, the injector stays in the cache.
 */
package com.taltalin.scores.di

import android.app.Activity
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.base.BaseActivity
import com.taltalin.scores.base.BaseController
import dagger.android.AndroidInjector
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
class ScreenInjector @Inject constructor(private val screenInjectors: @JvmSuppressWildcards Map<Class<out Controller>, Provider<AndroidInjector.Factory<out Controller>>>) {

    // Injectors kept per controller instance id
    private val cache = HashMap<String, AndroidInjector<Controller>>()

    @Suppress("UNCHECKED_CAST")
    internal fun inject(controller: Controller) {
        if (controller !is BaseController) {
            throw IllegalArgumentException("Controller must extend BaseController")
        }

        val instanceId = controller.instanceId
        if (cache.containsKey(instanceId)) {
            cache[instanceId]!!.inject(controller)
            return
        }

        // The lookup uses the exact runtime class. A subclass without its own map entry therefore
        // gets null here, and casting that null to the non-null factory type throws.
        val injectorFactory: AndroidInjector.Factory<Controller> = screenInjectors[controller.javaClass]?.get() as AndroidInjector.Factory<Controller>
        val injector: AndroidInjector<Controller> = injectorFactory.create(controller)
        cache[instanceId] = injector
        injector.inject(controller)
    }

    internal fun clear(controller: Controller) {
        cache.remove(controller.instanceId)
    }

    companion object {
        internal operator fun get(activity: Activity): ScreenInjector {
            return (activity as BaseActivity).screenInjector
        }
    }
}
