/*
 * Lets callers inject a class instead of the Retrofit interface; it passes the match id straight
 * through and returns the service's Single unchanged.
 */
package com.taltalin.scores.data.football.match.api

import com.taltalin.scores.data.football.match.api.response.MatchResponse
import javax.inject.Inject
import io.reactivex.Single

internal class MatchRequester @Inject constructor(private val matchApiService: MatchApiService) {

    fun getMatch(matchId: Long): Single<MatchResponse> {
        return matchApiService.getMatch(matchId)
    }
}
