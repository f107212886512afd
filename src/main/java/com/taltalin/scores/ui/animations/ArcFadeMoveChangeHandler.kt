/*
 * Builds a Conductor transition for controller changes. A combined bounds, clip-bounds and
 * transform move runs first, then the content fades in, with movement following a curved arc path.
 * The same set is returned for push and pop.
 */
package com.taltalin.scores.ui.animations

import android.transition.ArcMotion
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.changehandler.TransitionChangeHandler

class ArcFadeMoveChangeHandler : TransitionChangeHandler() {

    override fun getTransition(container: ViewGroup, from: View?, to: View?, isPush: Boolean): Transition {
        val move = TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeClipBounds())
            .addTransition(ChangeTransform())

        val arcMotion = ArcMotion()
        // Sequential ordering starts the fade only after every move transition has ended.
        val set = TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            .addTransition(move)
            .addTransition(Fade(Fade.IN))
        // Setting the path motion on the set passes the arc down to its child transitions.
        set.setPathMotion(arcMotion)
        return set
    }
}
