/*
 * Parsed body of the single-match endpoint. It reuses tournament, fixture and set-score response
 * types from other packages. Every field except matchId is nullable, so consumers must handle keys
 * that are absent or null.
 */
package com.taltalin.scores.data.tennis.match.api.response

import com.taltalin.scores.data.tennis.fixtures.api.response.TennisCompetitorsResponse
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisCurrentGameResponse
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisSetScoresResponse
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentResponse
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentRoundResponse
import com.squareup.moshi.Json

data class TennisMatchResponse(
    @Json(name = "id") val matchId: Long,
    @Json(name = "tournament") val tournament: TennisTournamentResponse?,
    @Json(name = "status") val status: String?,
    @Json(name = "detailedStatus") val detailedStatus: String?,
    @Json(name = "scheduledTimestamp") val scheduledTimestamp: Long?,
    @Json(name = "scheduledTimeIsEstimated") val scheduledTimeIsEstimated: Boolean?,
    @Json(name = "maxSets") val maxSets: Int?,
    @Json(name = "winnerId") val winnerId: Long?,
    @Json(name = "currentGame") val currentGame: TennisCurrentGameResponse?,
    @Json(name = "setScores") val setScores: List<TennisSetScoresResponse>?,
    @Json(name = "competitors") val competitors: TennisCompetitorsResponse?,
    @Json(name = "venue") val venue: TennisVenueResponse?,
    @Json(name = "homeScore") val homeScore: Int?,
    @Json(name = "awayScore") val awayScore: Int?,
    @Json(name = "tournamentRound") val tournamentRound: TennisTournamentRoundResponse?,
    @Json(name = "statistics") val stats: List<TennisStatsResponse>?
)
