/*
 * Declares two GET endpoints for one tennis match, each putting the match id into the URL path.
 * Retrofit builds the request when the returned Single is subscribed.
 */
package com.taltalin.scores.data.tennis.match.api

import com.taltalin.scores.data.tennis.match.api.response.TennisMatchResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface TennisMatchApiService {
    @GET("api/v1/gb/tennis/match/{matchId}")
    fun getMatch(
        @Path("matchId") matchId: Long
    ): Single<TennisMatchResponse>

    /**
     * The result is wrapped in Response, so with Retrofit's RxJava adapter a non-2xx reply still
     * arrives as a value carrying its status code instead of failing the Single.
     */
    @GET("api/v1/gb/tennis/match/{matchId}/pointbypoint")
    fun getMatchPointByPoint(
        @Path("matchId") matchId: Long
    ): Single<Response<List<TennisPointByPointResponse>>>
}
