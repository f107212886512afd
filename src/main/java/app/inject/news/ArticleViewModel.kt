/*
 * Holds one article relay exposed under two types; asking for the article stream first pushes -1
 * into the inherited error relay.
 */
package app.inject.news

import app.base.BaseViewModel
import com.taltalin.scores.data.news.cache.Article
import ef.f_2
import javax.inject.Inject
import la.c_2
import ze.l_2

class ArticleViewModel @Inject constructor() : BaseViewModel() {

    val articleRelay: c_2<Article> = c_2.e()

    fun getArticleStream(): f_2<Article> {
        errorRelay.c(-1)
        return articleRelay
    }

    fun getArticleSource(): l_2<Article> {
        return articleRelay
    }
}
