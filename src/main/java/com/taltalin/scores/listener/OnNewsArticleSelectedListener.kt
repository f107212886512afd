/*
 * Callback interface through which a chosen ArticleEntity reaches its handler.
 */
package com.taltalin.scores.listener

import com.taltalin.scores.data.news.cache.article.ArticleEntity

interface OnNewsArticleSelectedListener {
    fun newsArticleSelected(articleEntity: ArticleEntity)
}
