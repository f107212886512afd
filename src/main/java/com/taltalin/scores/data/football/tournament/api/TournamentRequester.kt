/*
 * Wraps the Retrofit service in an injectable class; both methods pass their arguments straight
 * through and return the service's Single unchanged, so the request runs only when a caller
 * subscribes.
 */
package com.taltalin.scores.data.football.tournament.api

import com.taltalin.scores.data.football.tournament.api.response.LeagueTableResponse
import com.taltalin.scores.data.football.tournament.api.response.TournamentResponse
import javax.inject.Inject
import io.reactivex.Single

internal class TournamentRequester @Inject constructor(
        private val tournamentService: TournamentApiService
) {

    fun getRankings(competitionId: Long, seasonId: Long): Single<List<LeagueTableResponse>> {
        return tournamentService.getRankings(competitionId, seasonId)
    }

    fun getTournaments(): Single<List<TournamentResponse>> {
        return tournamentService.getTournaments()
    }

}
