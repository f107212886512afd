package com.taltalin.scores.data.tennis.match.api.response

import com.taltalin.scores.data.tennis.fixtures.api.response.TennisCompetitorsResponse
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisCurrentGameResponse
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisSetScoresResponse
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentResponse
import com.taltalin.scores.data.tennis.tournament.api.response.TennisTournamentRoundResponse
import ie.g_2

/**
 * Apart from matchId, every field is nullable, so consumers must handle a missing tournament,
 * competitors, venue, scores, winner or statistics. setScores and stats may be null as well as
 * empty.
 */
data class TennisMatchResponse(
    @g_2(name = "id") val matchId: Long,
    @g_2(name = "tournament") val tournament: TennisTournamentResponse?,
    @g_2(name = "status") val status: String?,
    @g_2(name = "detailedStatus") val detailedStatus: String?,
    @g_2(name = "scheduledTimestamp") val scheduledTimestamp: Long?,
    @g_2(name = "scheduledTimeIsEstimated") val scheduledTimeIsEstimated: Boolean?,
    @g_2(name = "maxSets") val maxSets: Int?,
    @g_2(name = "winnerId") val winnerId: Long?,
    @g_2(name = "currentGame") val currentGame: TennisCurrentGameResponse?,
    @g_2(name = "setScores") val setScores: List<TennisSetScoresResponse>?,
    @g_2(name = "competitors") val competitors: TennisCompetitorsResponse?,
    @g_2(name = "venue") val venue: TennisVenueResponse?,
    @g_2(name = "homeScore") val homeScore: Int?,
    @g_2(name = "awayScore") val awayScore: Int?,
    @g_2(name = "tournamentRound") val tournamentRound: TennisTournamentRoundResponse?,
    @g_2(name = "statistics") val stats: List<TennisStatsResponse>?
)
