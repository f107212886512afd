/*
 * Moshi model of a single-article response, where each @Json name gives the JSON key a property
 * reads from; only id is non-nullable.
 */
package com.taltalin.scores.data.news.api.response

import com.squareup.moshi.Json

data class ArticleResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "publishedTimestamp") val publishedTimestamp: Long?,
    @Json(name = "categories") val categories: List<String>?,
    @Json(name = "url") val url: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "topStory") val topStory: Boolean?,
    @Json(name = "content") val body: String?,
    @Json(name = "imageCaption") val imageCaption: String?,
    @Json(name = "summary") val summary: List<String>?
)
