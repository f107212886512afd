/*
 * Shows a tap-target highlight around a view, tinted with the resource ids that the activity theme
 * gives for toolbarColor and backgroundColor.
 */
package app.tutorial

import a4.a_2
import android.app.Activity
import android.util.TypedValue
import android.view.View
import com.getkeepsafe.taptargetview.TapTargetView
import com.taltalin.scores.R
import javax.inject.Inject

class TapTargetHighlighter @Inject constructor() : TapTargetPresenter {
    override fun showTarget(activity: Activity?, view: View, title: String, description: String) {

        // One TypedValue is reused, so each resourceId is read right after its resolve; with a
        // null activity both ids keep the TypedValue default.
        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.toolbarColor, typedValue, true)
        val toolbarColor = typedValue.resourceId

        activity?.theme?.resolveAttribute(R.attr.backgroundColor, typedValue, true)
        val backgroundColor = typedValue.resourceId

        val target = a_2.h(view, title, description)
                .n(false)
                .j(toolbarColor)
                .l(backgroundColor)
                .b(true)
        // Each shown target gets a new TapTargetListener.
        TapTargetView.t(activity, target, TapTargetListener())
    }

}
