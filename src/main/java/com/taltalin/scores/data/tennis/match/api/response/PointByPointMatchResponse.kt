package com.taltalin.scores.data.tennis.match.api.response

import ie.g_2

/**
 * pointResults may be null, which callers must handle separately from an empty list.
 */
data class PointByPointMatchResponse(
    @g_2(name = "matchNumber") val matchNumber: Int,
    @g_2(name = "pointResults") val pointResults: List<TennisPointResponse>?
)
