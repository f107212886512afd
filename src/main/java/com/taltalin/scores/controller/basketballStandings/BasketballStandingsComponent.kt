/*
 * Dagger subcomponent in ScreenScope that injects BasketballStandingsController, built through the
 * dagger-android AndroidInjector.Builder pattern.
 */
package com.taltalin.scores.controller.basketballStandings

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface BasketballStandingsComponent : AndroidInjector<BasketballStandingsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BasketballStandingsController>()
}
