/*
 * Declares a Retrofit GET endpoint that fetches one football match by its id, delivering the
 * parsed MatchResponse as an RxJava Single.
 */
package com.taltalin.scores.data.football.match.api

import com.taltalin.scores.data.football.match.api.response.MatchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

internal interface MatchApiService {

    @GET("api/v1/gb/football/matches/{matchId}")
    fun getMatch(@Path("matchId") matchId: Long): Single<MatchResponse>
}
