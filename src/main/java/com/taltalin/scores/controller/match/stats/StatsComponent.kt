/*
 * Declares a screen-scoped Dagger subcomponent that injects StatsController, with a builder
 * supplied through AndroidInjector.Builder.
 */
package com.taltalin.scores.controller.match.stats

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
internal interface StatsComponent : AndroidInjector<StatsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StatsController>()
}
