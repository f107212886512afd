/*
 * Declares a screen-scoped Dagger subcomponent whose builder makes an injector that fills a
 * LiveFootballController's injected fields.
 */
package com.taltalin.scores.controller.football.liveFootball

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface LiveFootballComponent : AndroidInjector<LiveFootballController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LiveFootballController>()
}
