/*
 * Holds a head-to-head payload whose matches come from the JSON "matches" key.
 */
package com.taltalin.scores.data.basketball.match.api.response

import com.taltalin.scores.data.basketball.fixtures.api.response.BasketballMatchesResponse

import com.squareup.moshi.Json

data class BasketballHeadToHeadReponse(
    @Json(name = "matches") val matches: List<BasketballMatchesResponse>
)
