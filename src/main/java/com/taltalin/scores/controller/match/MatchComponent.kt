/*
 * Dagger subcomponent, scoped per screen, that injects a MatchController through the
 * AndroidInjector builder pattern.
 */
package com.taltalin.scores.controller.match

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface MatchComponent : AndroidInjector<MatchController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MatchController>()
}
