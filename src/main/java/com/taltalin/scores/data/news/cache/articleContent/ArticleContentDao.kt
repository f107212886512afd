/*
 * Room access to the cached article content table: it reads one article's cache time, inserts or
 * replaces a row by article id, and deletes rows cached too long before a given time.
 */
package com.taltalin.scores.data.news.cache.articleContent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
interface ArticleContentDao {

    @Query("SELECT cachedTimestamp FROM article_content_table WHERE articleId = :articleId")
    fun getLastCachedTimestamp(articleId: Long): Maybe<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticleContent(articleContentEntity: ArticleContentEntity): Long

    /**
     * A row goes when now minus cachedTimestamp exceeds expiredTimestamp. For example, now 10,000
     * and age 3,000 deletes rows cached before 7,000. The return value is the number of rows
     * deleted.
     */
    @Transaction
    @Query("DELETE FROM article_content_table WHERE cachedTimestamp <(:now - :expiredTimestamp)")
    fun removeOutOfDateArticleContent(expiredTimestamp: Int, now: Long): Int
}
