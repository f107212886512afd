/*
 * Screen-scoped Dagger subcomponent that injects a LineupController; its Builder creates one per
 * injected controller.
 */
package com.taltalin.scores.controller.match.lineup

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface LineupComponent : AndroidInjector<LineupController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LineupController>()

}
