/*
 * Dagger subcomponent, scoped to one screen, that injects BasketballMatchController's dependencies
 * through its AndroidInjector builder.
 */
package com.taltalin.scores.controller.basketballMatch

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface BasketballMatchComponent : AndroidInjector<BasketballMatchController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BasketballMatchController>()
}
