/*
 * Listener for tap-target views whose two overrides only call the base class.
 */
package app.tutorial

import com.getkeepsafe.taptargetview.TapTargetView

class TapTargetListener : TapTargetView.m_2() {

    override fun b(view: TapTargetView?) {

        super.b(view)
    }

    override fun c(view: TapTargetView) {
        super.c(view)
    }
}
