/*
 * Exposes the article DAO as a singleton. Its blocking count and write calls are wrapped in RxJava
 * Singles that run on subscription and report results as booleans, while reads return the DAO's
 * Maybe sources unchanged.
 */
package com.taltalin.scores.data.news.cache.article

import com.taltalin.scores.data.news.cache.Article
import com.taltalin.scores.database.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DbArticleService @Inject constructor(
    private val db: AppDatabase
) {

    fun hasArticlesFromThisWeek(from: Long, until: Long): Single<Boolean> {
        return Single.fromCallable { db.articleDao().getArticleCount(from, until) }
            .map { it > 0 }
    }

    /**
     * True only when Room returns one row id per input article.
     */
    fun insertArticles(articles: List<ArticleEntity>): Single<Boolean> {
        return Single.fromCallable { db.articleDao().insertArticles(articles) }
            .map { it.size == articles.size }
    }

    fun removeOutOfDateArticles(): Single<Boolean> {
        // The span is 2 × 7 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, which is fourteen days and
        // still fits in an Int; emits true when any row was deleted.
        return Single.fromCallable { db.articleDao().removeOutOfDateArticles(2 * 7 * 24 * 60 * 60 * 1000, System.currentTimeMillis()) }
            .map { it > 0 }
    }

    fun getArticle(articleId: Long): Maybe<Article> {
        return db.articleDao().getArticle(articleId)
    }

    fun getArticles(): Maybe<List<ArticleEntity>> {
        return db.articleDao().getArticles()
    }

    fun getLastCachedTimestamp(): Maybe<Long> {
        return db.articleDao().getLastCachedTimestamp()
    }

}
