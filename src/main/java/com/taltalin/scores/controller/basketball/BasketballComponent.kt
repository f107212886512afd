/*
 * Screen-scoped Dagger subcomponent whose builder produces an AndroidInjector that fills a
 * BasketballController's injected fields.
 */
package com.taltalin.scores.controller.basketball

import com.taltalin.scores.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface BasketballComponent : AndroidInjector<BasketballController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BasketballController>()
}
