/*
 * Wraps the article content DAO in Rx Singles so that inserts and deletions become boolean
 * results. Timestamp reads pass straight through as the DAO's Maybe, with no scheduler applied.
 */
package com.taltalin.scores.data.news.cache.articleContent

import com.taltalin.scores.database.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbArticleContentService @Inject constructor(private val db: AppDatabase) {

    fun insertArticleContent(articleContentEntity: ArticleContentEntity): Single<Boolean> {
        // Room returns the row id of the inserted row. With a Long primary key that id matches
        // articleId, so the result is true when the row was written under that id.
        return Single.fromCallable { db.articleContentDao().insertArticleContent(articleContentEntity) }
            .map { value -> value == articleContentEntity.articleId }
    }

    fun removeOutOfDateArticleContent(): Single<Boolean> {
        return Single.fromCallable {
            // Entries older than two weeks (in milliseconds) are removed
            db.articleContentDao().removeOutOfDateArticleContent(
                1209600000,
                System.currentTimeMillis()
            )
        }.map { value -> value > 0 }
    }

    fun getLastCachedTimestamp(articleId: Long): Maybe<Long> {
        return db.articleContentDao().getLastCachedTimestamp(articleId)
    }
}
