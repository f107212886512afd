/*
 * Holds the latest article list for the news screen in a behavior relay, so a subscriber gets the
 * last list as soon as it subscribes.
 */
package com.taltalin.scores.controller.news

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class NewsViewModel @Inject constructor() : BaseViewModel() {

    // news articles
    private val newsArticlesRelay = BehaviorRelay.create<List<ArticleEntity>>()
    fun newsArticles(): Observable<List<ArticleEntity>> = newsArticlesRelay
    fun newsArticlesUpdated(): Consumer<List<ArticleEntity>> {
        // Pushes -1 into the error relay, which the controller treats as no error, before articles
        // are delivered.
        errorRelay.accept(-1)
        return newsArticlesRelay
    }
}
