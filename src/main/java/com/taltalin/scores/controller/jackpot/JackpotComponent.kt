/*
 * Screen-scoped Dagger subcomponent that injects a JackpotController through the dagger-android
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.jackpot

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface JackpotComponent : AndroidInjector<JackpotController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<JackpotController>()
}
