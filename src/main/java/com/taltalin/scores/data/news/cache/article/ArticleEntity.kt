/*
 * Room entity for a cached news article, plus the conversion that turns API article responses into
 * rows. Missing text fields become empty strings, and categories are flattened into one delimited
 * string. Each row is stamped with the time it was cached, which the expiry query later compares
 * against.
 */
package com.taltalin.scores.data.news.cache.article

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.R
import com.taltalin.scores.data.news.api.response.ArticlesResponse
import java.util.Locale

@Entity(tableName = "article")
data class ArticleEntity(@PrimaryKey val id: Long,
                         val title: String?,
                         val author: String?,
                         val status: String?,
                         val subtitle: String?,
                         val publishedTimestamp: Long?,
                         val categories: String,
                         val url: String?,
                         val imageUrl: String?,
                         val topStory: Boolean?,
                         val cachedTimestamp: Long,
                         val deleted: Boolean?) {



    companion object {

        /**
         * Builds an image URL from the BASE_URL resource, the device language and the given path,
         * leaving the %1s placeholder unformatted. For language "en" and "a.jpg" it yields
         * BASE_URL + "api/v1/en/news/image/%1s/a.jpg". Null or empty input gives an empty string.
         */
        private fun setImageUrl(context: Context, url: String?): String {
            return if (url != null && url.isNotEmpty())
                (context.resources.getString(R.string.BASE_URL)
                        + "api/v1/" + Locale.getDefault().language + "/news/image/%1s/"
                        + url)
            else ""
        }

        /**
         * Joins categories with a pipe after each one, so ["a", "b"] becomes "a|b|" and an empty
         * list becomes an empty string.
         */
        private fun splitCategory(categories: List<String>): String {
            val s = StringBuilder()
            if (!categories.isEmpty()) {
                for (ss in categories) {
                    s.append(ss).append("|")
                }
            }
            return s.toString()
        }

        /**
         * Creates one entity per response, in the same order. A missing publish time falls back to
         * the current time, while deleted is copied as is and may stay null.
         */
        fun convertFromSource(articlesResponse: List<ArticlesResponse>, context: Context): List<ArticleEntity> {
            val articleEntityList = ArrayList<ArticleEntity>()
            for (articleResponse in articlesResponse) {
                articleEntityList.add(
                    ArticleEntity(
                        id = articleResponse.articleId,
                        title = articleResponse.title ?: "",
                        author = articleResponse.author ?: "",
                        status = articleResponse.status ?: "",
                        subtitle = articleResponse.subtitle ?: "",
                        publishedTimestamp = articleResponse.publishedTimestamp ?: System.currentTimeMillis(),
                        categories = splitCategory(articleResponse.categories ?: ArrayList()),
                        url = articleResponse.url ?: "",
                        imageUrl = setImageUrl(context, articleResponse.imageUrl),
                        topStory = articleResponse.topStory ?: false,
                        cachedTimestamp = System.currentTimeMillis(),
                        deleted = articleResponse.deleted

                    )
                )
            }
            return articleEntityList
        }
    }
}
