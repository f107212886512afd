/*
 * Static entry points that route injection and cleanup to injectors reached from an activity:
 * activities go to ActivityInjector, and controllers go to ScreenInjector through their host
 * activity. Controllers not yet attached to an activity are silently skipped.
 */
package com.taltalin.scores.di

import android.app.Activity
import com.bluelinelabs.conductor.Controller

class Injector {
    companion object {

        fun inject(activity: Activity) {
            ActivityInjector[activity].inject(activity)
        }

        fun clearComponent(activity: Activity) {
            ActivityInjector[activity].clear(activity)
        }

        fun inject(controller: Controller) {
            if (controller.activity != null) {
                ScreenInjector[controller.activity!!].inject(controller)
            }
        }

        fun clearComponent(controller: Controller) {
            if (controller.activity != null) {
                ScreenInjector[controller.activity!!].clear(controller)
            }
        }
    }
}
