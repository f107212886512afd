/*
 * Moshi model of one cup-tree round; only its match list may be absent or null.
 */
package com.taltalin.scores.data.tournamentBrackets.api.response

import com.squareup.moshi.Json

data class CupTreeRoundResponse(
    @Json(name = "bracketName") val bracketNameId: String,
    @Json(name = "order") val order: Int,
    @Json(name = "bracketMatches") val bracketMatches: List<CupTreeMatchResponse>?
)
