/*
 * Gives dagger-android a Builder that creates a fresh subcomponent for each TimelineController it
 * injects, and ScreenScope bindings last as long as that subcomponent.
 */
package com.taltalin.scores.controller.match.timeline

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

// Dagger subcomponent in ScreenScope that injects TimelineController
@ScreenScope
@Subcomponent
interface TimelineComponent : AndroidInjector<TimelineController>{

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TimelineController>()

}
