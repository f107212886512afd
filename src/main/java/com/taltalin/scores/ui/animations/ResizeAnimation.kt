/*
 * Animates a view's width from its width at construction to a target width by rewriting its layout
 * params on each frame.
 */
package com.taltalin.scores.ui.animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(internal var view: View, private val targetWidth: Int) : Animation() {
    private val startWidth: Int = view.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Linear blend, e.g. start 100, target 300, time 0.5 gives 200.
        val newWidth = (startWidth + (targetWidth - startWidth) * interpolatedTime).toInt()
        val layoutParams = view.layoutParams
        layoutParams.width = newWidth
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
