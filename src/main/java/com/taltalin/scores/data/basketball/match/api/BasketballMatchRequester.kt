/*
 * Wraps the injected match API service so callers can request a match by id without depending on
 * Retrofit.
 */
package com.taltalin.scores.data.basketball.match.api

import com.taltalin.scores.data.basketball.match.api.response.BasketballMatchResponse

import javax.inject.Inject

import io.reactivex.Single

class BasketballMatchRequester @Inject constructor(
    private val matchApiService: BasketballMatchApiService
) {

    fun getMatch(matchId: Long): Single<BasketballMatchResponse> {
        // No mapping or caching happens here; the service's Single is returned unchanged.
        return matchApiService.getMatch(matchId)
    }
}
