/*
 * A Room row holds one article's body, image captions, flattened summary and the time it was
 * cached. The companion builds that row from an API response, and the cached time later decides
 * when the row expires.
 */
package com.taltalin.scores.data.news.cache.articleContent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.news.api.response.ArticleResponse

@Entity(tableName = "article_content_table")
data class ArticleContentEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "articleId")
    val articleId: Long,
    @ColumnInfo(name = "articleBody")
    val articleBody: String?,
    @ColumnInfo(name = "imageCaption")
    val imageCaptions: String?,
    @ColumnInfo(name = "summary")
    val summary: String?,
    @ColumnInfo(name = "cachedTimestamp")
    val cachedTimestamp: Long
) {
    companion object {
        // Joins the summary lines, each followed by a "|" separator
        private fun splitSummary(summary: List<String>): String {
            val result = StringBuilder()
            if (summary.isNotEmpty()) {
                val iterator = summary.iterator()
                while (iterator.hasNext()) {
                    result.append(iterator.next()).append("|")
                }
            }

            // An empty list gives "". A list such as ["a", "b"] gives "a|b|", so the last line
            // also keeps its trailing separator.
            return if (summary.isNotEmpty()) result.toString() else ""
        }

        /**
         * A null body is stored as "" and a null summary as "", while a null caption stays null.
         * The cache time is taken at conversion, not at insert, so any delay before saving counts
         * toward expiry.
         */
        fun convertFromSource(articleResponse: ArticleResponse) = ArticleContentEntity(
            articleId = articleResponse.id,
            articleBody = articleResponse.body ?: "",
            imageCaptions = articleResponse.imageCaption,
            summary = splitSummary(articleResponse.summary ?: ArrayList()),
            cachedTimestamp = System.currentTimeMillis()
        )
    }
}
