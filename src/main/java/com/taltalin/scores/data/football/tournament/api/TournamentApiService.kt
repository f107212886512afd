/*
 * Declares the Retrofit endpoints for the tournament list and for one season's rankings; each
 * returns a Single that emits one parsed list or an error.
 */
package com.taltalin.scores.data.football.tournament.api

import com.taltalin.scores.data.football.tournament.api.response.LeagueTableResponse
import com.taltalin.scores.data.football.tournament.api.response.TournamentResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

internal interface TournamentApiService {

    @GET("api/v1/gb/football/tournaments")
    fun getTournaments(): Single<List<TournamentResponse>>

    /**
     * Both ids fill the path placeholders, so 12 and 34 request
     * .../competitions/12/season/34/rankings.
     */
    @GET("api/v1/gb/football/competitions/{competitionId}/season/{seasonId}/rankings")
    fun getRankings(@Path("competitionId") competitionId: Long, @Path("seasonId") seasonId: Long): Single<List<LeagueTableResponse>>

}
