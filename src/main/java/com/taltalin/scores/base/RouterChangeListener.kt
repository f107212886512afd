/*
 * When a controller is popped, shown by a non-push change with a non-null from, this clears that
 * controller's injected component at the start of the transition. Completed changes do nothing.
 */
package com.taltalin.scores.base

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.taltalin.scores.di.Injector

class RouterChangeListener : ControllerChangeHandler.ControllerChangeListener {

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        if (!isPush && from != null) {
            Injector.clearComponent(from)
        }
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
    }
}
