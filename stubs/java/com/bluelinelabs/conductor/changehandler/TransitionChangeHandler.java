/*
 * Runs the view swap under the Transition the subclass supplies, reporting completion when it ends
 * or is cancelled; a push keeps the old view unless removesFromViewOnPush says otherwise.
 */
package com.bluelinelabs.conductor.changehandler;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ControllerChangeHandler;

/**
 * Stand-in for Conductor's framework-transition change handler, which Conductor 3 no longer ships:
 * the subclass gives the Transition, and the swap of the two views runs under it.
 */
public abstract class TransitionChangeHandler extends ControllerChangeHandler {

    @NonNull
    protected abstract Transition getTransition(@NonNull ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush);

    @Override
    public void performChange(@NonNull ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush,
                              @NonNull final ControllerChangeCompletedListener changeListener) {
        Transition transition = getTransition(container, from, to, isPush);
        transition.addListener(new Transition.TransitionListener() {
            @Override public void onTransitionStart(Transition t) { }
            @Override public void onTransitionEnd(Transition t) { changeListener.onChangeCompleted(); }
            @Override public void onTransitionCancel(Transition t) { changeListener.onChangeCompleted(); }
            @Override public void onTransitionPause(Transition t) { }
            @Override public void onTransitionResume(Transition t) { }
        });
        TransitionManager.beginDelayedTransition(container, transition);
        if (from != null && (!isPush || removesFromViewOnPush())) {
            container.removeView(from);
        }
        if (to != null && to.getParent() == null) {
            container.addView(to);
        }
    }
}
