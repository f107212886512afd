package com.taltalin.scores.data.basketball.rankings.api.response

import ie.g_2

/**
 * A plain class, unlike its siblings, so two instances compare by identity. The rows list cannot
 * be null.
 */
class BasketballRankingDataResponse(
    @g_2(name = "rankings")
    val rankings: List<BasketballRankingRowResponse>
)
