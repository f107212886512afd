package com.taltalin.scores.data.tournamentBrackets.api.response

import ie.g_2

/**
 * The JSON key bracketName lands in bracketNameId; a null bracketMatches means the round has no
 * matches.
 */
data class CupTreeRoundResponse(
    @g_2(name = "bracketName") val bracketNameId: String,
    @g_2(name = "order") val order: Int,
    @g_2(name = "bracketMatches") val bracketMatches: List<CupTreeMatchResponse>?
)
