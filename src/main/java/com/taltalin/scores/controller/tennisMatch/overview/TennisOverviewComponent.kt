/*
 * Dagger subcomponent scoped to one screen that injects a TennisOverviewController through the
 * AndroidInjector builder pattern.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface TennisOverviewComponent : AndroidInjector<TennisOverviewController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TennisOverviewController>()
}
