/*
 * Carries loaded articles from the presenter, through articleUpdated, to the view, through
 * articleDetails. A PublishRelay keeps no value, so a subscriber only gets articles pushed after
 * it subscribes.
 */
package com.taltalin.scores.controller.newsArticle

import com.jakewharton.rxrelay2.PublishRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.news.cache.Article
import com.taltalin.scores.di.ScreenScope

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class NewsArticleViewModel @Inject constructor(): BaseViewModel(){

    private val articleRelay = PublishRelay.create<Article>()

    fun articleDetails(): Observable<Article> = articleRelay

    fun articleUpdated(): Consumer<Article> {
        errorRelay.accept(-1)
        return articleRelay
    }
}
