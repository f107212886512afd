/*
 * Dagger subcomponent in ScreenScope that injects NewsArticleController; its Builder lets
 * dagger-android create the injector.
 */
package com.taltalin.scores.controller.newsArticle

import com.taltalin.scores.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@ScreenScope
interface NewsArticleComponent: AndroidInjector<NewsArticleController> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<NewsArticleController>()
}
