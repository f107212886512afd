/*
 * Moshi model of one bracket match, mapping short wire keys such as t1Name to readable property
 * names.
 */
package com.taltalin.scores.data.tournamentBrackets.api.response

import com.squareup.moshi.Json

/**
 * All properties are nullable, so absent or null keys parse as null.
 */
data class CupTreeMatchResponse(
    @Json(name = "t1Name") val teamOneName: String?,
    @Json(name = "t1Id") val teamOneId: Long?,
    @Json(name = "t2Name") val teamTwoName: String?,
    @Json(name = "t2Id") val teamTwoId: Long?,
    @Json(name = "matchId") val matchId: Long?,
    @Json(name = "scoreHome") val scoreHome: Int?,
    @Json(name = "scoreAway") val scoreAway: Int?,
    @Json(name = "winnerId") val winnerId: Long?,
    @Json(name = "matchTimestamp") val matchStartTime: Long?
)
