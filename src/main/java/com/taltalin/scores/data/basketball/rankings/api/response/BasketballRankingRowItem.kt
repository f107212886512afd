package com.taltalin.scores.data.basketball.rankings.api.response

import ie.g_2

/**
 * Pairs an Int key with a String value. As a plain class, two items compare by identity.
 */
class BasketballRankingRowItem(
    @g_2(name = "key")
    val key: Int,
    @g_2(name = "value")
    val value: String
)
