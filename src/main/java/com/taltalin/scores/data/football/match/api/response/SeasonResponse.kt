package com.taltalin.scores.data.football.match.api.response

import ie.g_2

/**
 * id is nullable, so a season may arrive without an id.
 */
data class SeasonResponse(
    @g_2(name = "id") val id: Long?
)
