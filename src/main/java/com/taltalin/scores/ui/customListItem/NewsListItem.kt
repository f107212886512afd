/*
 * Wraps a cached news article and its category names for display as a news entry.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.news.cache.article.ArticleEntity

class NewsListItem(val article: ArticleEntity,
                   val categories : ArrayList<String>) : CustomListItem() {
    override val type: Int
        get() = TYPE_NEWS
    override val id: Long?
        get() = article.id
}
