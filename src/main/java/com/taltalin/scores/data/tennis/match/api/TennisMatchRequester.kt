/*
 * A thin layer over the API service that forwards both calls unchanged. It adds no caching,
 * threading, retry or mapping, so callers choose schedulers and handle errors.
 */
package com.taltalin.scores.data.tennis.match.api

import com.taltalin.scores.data.tennis.match.api.response.TennisMatchResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import javax.inject.Inject
import retrofit2.Response
import io.reactivex.Single

class TennisMatchRequester @Inject constructor(private val tennisMatchApiService: TennisMatchApiService) {
    fun getMatch(matchId: Long): Single<TennisMatchResponse> =
        tennisMatchApiService.getMatch(matchId)

    /**
     * The Response wrapper is kept, so callers can still read the HTTP status.
     */
    fun getMatchPointByPoint(matchId: Long): Single<Response<List<TennisPointByPointResponse>>> =
        tennisMatchApiService.getMatchPointByPoint(matchId)
}
