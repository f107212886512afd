/*
 * Room queries over the cached article table; writes and the count run synchronously, while reads
 * return RxJava Maybe sources.
 */
package com.taltalin.scores.data.news.cache.article

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltalin.scores.data.news.cache.Article
import io.reactivex.Maybe

@Dao
interface ArticleDao {

    @Query("SELECT count(id) FROM article WHERE publishedTimestamp BETWEEN :from AND :until")
    fun getArticleCount(from: Long, until: Long) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticles(articles: List<ArticleEntity>): List<Long>

    @Query("SELECT * FROM article")
    fun getArticles(): Maybe<List<ArticleEntity>>

    /**
     * The transaction keeps the article row and its relation's content rows, which are read by
     * separate queries, consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE id = :articleId LIMIT 1")
    fun getArticle(articleId: Long): Maybe<Article>

    @Query("SELECT MAX(cachedTimestamp) FROM article")
    fun getLastCachedTimestamp(): Maybe<Long>

    /**
     * Deletes rows older than the given span, measured as now minus cachedTimestamp in
     * milliseconds, and returns the deleted count.
     */
    @Query("DELETE FROM article WHERE :now - cachedTimestamp > :expiredTimestamp")
    fun removeOutOfDateArticles(expiredTimestamp: Int, now: Long): Int
}
