package com.taltalin.scores.data.basketball.match.api.response

import ie.g_2

/**
 * The data field is required, but references is nullable and must be null-checked.
 */
data class BasketballMatchResponse(
    @g_2(name = "data") val data: BasketballMatchDataResponse,
    @g_2(name = "references") val references: BasketballMatchReferencesResponse?
)
