/*
 * Keeps the latest article list in a behavior relay. Handing out that relay as a consumer also
 * pushes -1 to the error relay, which NewsFragment treats as no error.
 */
package app.injection2

import app.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import io.reactivex.functions.Consumer
import javax.inject.Inject

class NewsViewModel @Inject constructor() : BaseViewModel() {

    private val newsArticlesRelay = BehaviorRelay.create<List<ArticleEntity>>()

    fun getArticlesObservable(): Consumer<List<ArticleEntity>> {
        errorRelay.accept(-1)
        return newsArticlesRelay
    }
}
