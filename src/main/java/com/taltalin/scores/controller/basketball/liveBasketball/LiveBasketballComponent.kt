/*
 * Screen-scoped Dagger subcomponent whose builder creates the injector that supplies
 * LiveBasketballController's dependencies.
 */
package com.taltalin.scores.controller.basketball.liveBasketball

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface LiveBasketballComponent : AndroidInjector<LiveBasketballController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LiveBasketballController>()
}
