/*
 * Room result type that loads one article row together with every article-content row whose
 * articleId matches that article's id.
 */
package com.taltalin.scores.data.news.cache

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.news.cache.article.ArticleEntity
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentEntity

data class Article(
    @Embedded
    var articleEntity: ArticleEntity?,

    @Relation(
        entity = ArticleContentEntity::class,
        parentColumn = "id",
        entityColumn = "articleId"
    )

    var articleContentEntity : List<ArticleContentEntity>?
)
