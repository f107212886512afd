/*
 * Wraps a news article entity and its category names as the featured news row, taking the
 * article's id.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.news.cache.article.ArticleEntity

class FeaturedNewsListItem(val article: ArticleEntity,
                           val categories : ArrayList<String>)
    : CustomListItem() {
    override val id: Long?
        get() = article.id
    override val type: Int
        get() = TYPE_FEATURED_NEWS
}
