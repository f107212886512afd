package com.taltalin.scores.data.news.api.response

import ie.g_2

data class ArticleResponse(
    @g_2(name = "id") val id: Long,
    @g_2(name = "title") val title: String?,
    @g_2(name = "author") val author: String?,
    @g_2(name = "status") val status: String?,
    @g_2(name = "subtitle") val subtitle: String?,
    @g_2(name = "publishedTimestamp") val publishedTimestamp: Long?,
    @g_2(name = "categories") val categories: List<String>?,
    @g_2(name = "url") val url: String?,
    @g_2(name = "imageUrl") val imageUrl: String?,
    @g_2(name = "topStory") val topStory: Boolean?,
    @g_2(name = "content") val body: String?,
    @g_2(name = "imageCaption") val imageCaption: String,
    @g_2(name = "summary") val summary: List<String>?
)
