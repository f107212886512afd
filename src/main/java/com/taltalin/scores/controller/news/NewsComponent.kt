/*
 * Dagger subcomponent in ScreenScope that injects NewsController's dependencies through an
 * AndroidInjector builder.
 */
package com.taltalin.scores.controller.news

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent
interface NewsComponent : AndroidInjector<NewsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewsController>()
}
