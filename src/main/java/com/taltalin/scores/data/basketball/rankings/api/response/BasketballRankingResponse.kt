package com.taltalin.scores.data.basketball.rankings.api.response

import ie.g_2

/**
 * data holds the ranking rows and references holds the teams and groups. Neither can be null.
 */
data class BasketballRankingResponse(
    @g_2(name = "data")
    val data: BasketballRankingDataResponse,
    @g_2(name = "references")
    val references: BasketballRankingReferencesResponse
)
