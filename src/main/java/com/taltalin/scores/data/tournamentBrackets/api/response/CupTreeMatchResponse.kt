package com.taltalin.scores.data.tournamentBrackets.api.response

import ie.g_2

/**
 * Every field is nullable, so callers must handle a match missing teams, score, winner or
 * timestamp.
 */
data class CupTreeMatchResponse(
    @g_2(name = "t1Name") val teamOneName: String?,
    @g_2(name = "t1Id") val teamOneId: Long?,
    @g_2(name = "t2Name") val teamTwoName: String?,
    @g_2(name = "t2Id") val teamTwoId: Long?,
    @g_2(name = "matchId") val matchId: Long?,
    @g_2(name = "scoreHome") val scoreHome: Int?,
    @g_2(name = "scoreAway") val scoreAway: Int?,
    @g_2(name = "winnerId") val winnerId: Long?,
    @g_2(name = "matchTimestamp") val matchStartTime: Long?
)
