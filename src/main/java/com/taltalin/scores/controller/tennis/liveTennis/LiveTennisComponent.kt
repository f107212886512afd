/*
 * Screen-scoped Dagger subcomponent that injects a LiveTennisController through its
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.tennis.liveTennis

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface LiveTennisComponent : AndroidInjector<LiveTennisController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LiveTennisController>()
}
