/*
 * Declares the Retrofit endpoint that fetches a single basketball match by id, returned as an
 * RxJava Single.
 */
package com.taltalin.scores.data.basketball.match.api

import com.taltalin.scores.data.basketball.match.api.response.BasketballMatchResponse

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface BasketballMatchApiService {

    /**
     * The matchId argument fills the {matchId} path segment.
     */
    @GET("basketball/v1/match/{matchId}")
    fun getMatch(@Path("matchId") matchId: Long): Single<BasketballMatchResponse>
}
