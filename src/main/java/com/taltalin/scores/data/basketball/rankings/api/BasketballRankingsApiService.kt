/*
 * Retrofit description of the rankings endpoint, e.g. tournament 42 maps to
 * basketball/v1/tournament/42/rankings on the base URL.
 */
package com.taltalin.scores.data.basketball.rankings.api

import com.taltalin.scores.data.basketball.rankings.api.response.BasketballRankingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface BasketballRankingsApiService {

    /**
     * The Single emits one parsed body or an error.
     */
    @GET("basketball/v1/tournament/{tournamentId}/rankings")
    fun getRankings(@Path("tournamentId") tournamentId: Long): Single<BasketballRankingResponse>

}
