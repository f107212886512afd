/*
 * Dagger subcomponent whose builder injects a BasketballMatchesController, with ScreenScope giving
 * one presenter and view model per component.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface BasketballMatchesComponent : AndroidInjector<BasketballMatchesController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BasketballMatchesController>()
}
