/*
 * Gives static entry points for injection: controllers go through the ActivitySettings of their
 * host activity, and activities go through the ActivityInjector held by the application.
 */
package app.injection

import android.app.Activity
import com.bluelinelabs.conductor.Controller

/**
 * Dependency injection helper for [Controller]s
 */
class ConductorInjection {
    companion object {
        fun inject(controller: Controller) {
            // A controller that is not attached to an activity is skipped without error.
            controller.activity?.run {
                ActivitySettings.from(this).injectController(controller)
            }
        }

        fun removeController(controller: Controller) {
            controller.activity?.run {
                ActivitySettings.from(this).removeController(controller)
            }
        }

        fun removeInjector(activity: Activity) {
            ActivityInjector.from(activity).removeInjector(activity)
        }

        fun inject(activity: Activity) {
            ActivityInjector.from(activity).inject(activity)
        }
    }
}
