package com.taltalin.scores.base

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import app.injection.ConductorInjection

class RouterChangeListener : ControllerChangeHandler.ControllerChangeListener {

    override fun a(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // Only pops release the outgoing controller. On a push the previous controller stays on
        // the back stack, so its injection is kept.
        if (!isPush && from != null) {
            ConductorInjection.releaseController(from)
        }
    }

    /**
     * This callback does nothing.
     */
    override fun b(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
    }
}
