/*
 * Retrofit endpoints for news, each under a language-specific path segment: two variants of the
 * article list request and one single-article request. Each returns an RxJava Single that emits
 * the parsed body once or an error.
 */
package com.taltalin.scores.data.news.api

import com.taltalin.scores.data.news.api.response.ArticleResponse
import com.taltalin.scores.data.news.api.response.ArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface NewsApiService {

    @GET("api/v1/{languageId}/news/list")
    fun getArticles(
        @Path("languageId") languageId: String,
        @Query("from") from: Long,
        @Query("until") until: Long
    ): Single<List<ArticlesResponse>>

    /**
     * Adds a since query parameter to the same list request, and callers choose this variant by
     * passing it.
     */
    @GET("api/v1/{languageId}/news/list")
    fun getArticles(
        @Path("languageId") languageId: String,
        @Query("from") from: Long,
        @Query("until") until: Long,
        @Query("since") since: Long
    ): Single<List<ArticlesResponse>>

    @GET("api/v1/{languageId}/news/article/{articleId}")
    fun getArticle(
        @Path("languageId") languageId: String,
        @Path("articleId") articleId: Long
    ): Single<ArticleResponse>

}
