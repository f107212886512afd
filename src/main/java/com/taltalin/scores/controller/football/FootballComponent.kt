package com.taltalin.scores.controller.football

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger subcomponent limited to ScreenScope. It builds an injector for one FootballController, so
 * screen-scoped objects are shared only within that screen.
 */
@Subcomponent
@ScreenScope
interface FootballComponent : AndroidInjector<FootballController> {

    /**
     * Builder class for setting up the Dagger component.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FootballController>()
}
