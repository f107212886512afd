package com.taltalin.scores.data.news.cache.articleContent

import com.taltalin.scores.database.AppDatabase
import ze.h_2
import ze.u_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbArticleContentService @Inject constructor(private val db: AppDatabase) {

    fun insertArticleContent(articleContentEntity: ArticleContentEntity): u_2<Boolean> {
        // SQLite uses an INTEGER primary key as the rowid, so the returned id equals articleId
        // when this row was written.
        return u_2.m { db.articleContentDao.insertArticleContent(articleContentEntity) }
            .o { value -> value == articleContentEntity.articleId }
    }

    /**
     * 1209600000 = 14 × 24 × 3600 × 1000. It is passed as Int, so a window above about 24.8 days
     * would not fit.
     */
    fun removeOutOfDateArticleContent(): u_2<Boolean> {
        return u_2.m {
            // Entries older than two weeks (in milliseconds) are removed
            db.articleContentDao.removeOutOfDateArticleContent(
                1209600000,
                System.currentTimeMillis()
            )
        }.o { value -> value > 0 }
    }

    fun getLastCachedTimestamp(articleId: Long): h_2<Long> {
        return db.articleContentDao.getLastCachedTimestamp(articleId)
    }
}
