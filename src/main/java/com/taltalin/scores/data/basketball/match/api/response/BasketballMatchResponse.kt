/*
 * Top-level match payload with the match data and optional references that may be null.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.squareup.moshi.Json

data class BasketballMatchResponse(
    @Json(name = "data") val data: BasketballMatchDataResponse,
    @Json(name = "references") val references: BasketballMatchReferencesResponse?
)
