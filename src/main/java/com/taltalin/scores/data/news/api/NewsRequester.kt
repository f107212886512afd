package com.taltalin.scores.data.news.api

import com.taltalin.scores.data.news.api.response.ArticleResponse
import com.taltalin.scores.data.news.api.response.ArticlesResponse
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Passes calls to the API service in the device's language, the same one the article image URLs
 * use.
 */
class NewsRequester @Inject constructor(
    private val newsApiService: NewsApiService
) {

    // A null since asks for the whole window.
    fun getNewsArticles(from: Long, until: Long, since: Long?): Single<List<ArticlesResponse>> {
        return if (since == null) newsApiService.getArticles(Locale.getDefault().language, from, until)
        else newsApiService.getArticles(Locale.getDefault().language, from, until, since)
    }

    fun getArticle(articleId: Long): Single<ArticleResponse> {
        return newsApiService.getArticle(Locale.getDefault().language, articleId)
    }
}
