package com.taltalin.scores.data.news.api.response

import ie.g_2

data class ArticlesResponse(
    @g_2(name = "id") val articleId: Long,
    @g_2(name = "title") val title: String?,
    @g_2(name = "author") val author: String?,
    @g_2(name = "status") val status: String?,
    @g_2(name = "subtitle") val subtitle: String?,
    @g_2(name = "publishedTimestamp") val publishedTimestamp: Long?,
    @g_2(name = "categories") val categories: List<String>?,
    @g_2(name = "url") val url: String?,
    @g_2(name = "imageUrl") val imageUrl: String?,
    @g_2(name = "topStory") val topStory: Boolean?,
    @g_2(name = "deleted") val deleted: Boolean
)
