/*
 * Dagger subcomponent in screen scope that injects TennisController, built through
 * AndroidInjector's builder.
 */
package com.taltalin.scores.controller.tennis

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface TennisComponent : AndroidInjector<TennisController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TennisController>()

}
