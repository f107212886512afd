package com.taltalin.scores.data.football.match.api

import com.taltalin.scores.data.football.match.api.response.MatchResponse
import javax.inject.Inject
import ze.u_2

internal class MatchRequester @Inject constructor(private val matchApiService: MatchApiService) {

    /**
     * Passes straight through to the service, with no caching or mapping.
     */
    fun getMatch(matchId: Long): u_2<MatchResponse> {
        return matchApiService.getMatch(matchId)
    }
}
