/*
 * Dagger subcomponent in ScreenScope that injects a TennisMatchController; dagger-android builds
 * it through the Builder for each controller instance.
 */
package com.taltalin.scores.controller.tennisMatch

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface TennisMatchComponent : AndroidInjector<TennisMatchController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TennisMatchController>()
}
