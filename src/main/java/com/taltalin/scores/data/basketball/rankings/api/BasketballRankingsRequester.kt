/*
 * Injectable wrapper over the API service, obtained by the repository through a Provider.
 */
package com.taltalin.scores.data.basketball.rankings.api

import javax.inject.Inject

class BasketballRankingsRequester @Inject constructor(private val rankingApiService: BasketballRankingsApiService) {

    /**
     * Passes the id through and returns the service's Single unchanged.
     */
    fun getRankings(tournamentId: Long) = rankingApiService.getRankings(tournamentId)

}
