/*
 * Dagger subcomponent in ScreenScope whose builder creates the injector that fills
 * HeadToHeadController's injected fields.
 */
package com.taltalin.scores.controller.match.headToHead

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface HeadToHeadComponent: AndroidInjector<HeadToHeadController> {

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<HeadToHeadController>()
}
