/*
 * Shows a tutorial highlight on a view; the activity may be null.
 */
package app.tutorial

import android.app.Activity
import android.view.View

interface TapTargetPresenter {
    fun showTarget(activity: Activity?, view: View, title: String, description: String)
}
