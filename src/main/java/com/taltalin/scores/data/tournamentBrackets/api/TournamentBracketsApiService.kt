/*
 * Declares a Retrofit GET endpoint that returns a tournament's cup-tree rounds once through an
 * RxJava Single.
 */
package com.taltalin.scores.data.tournamentBrackets.api

import com.taltalin.scores.data.tournamentBrackets.api.response.CupTreeRoundResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface TournamentBracketsApiService {

    @GET("api/v1/{languageId}/{sportName}/tournament/{tournamentId}/cuptree")
    fun getTournamentBrackets(
        @Path("languageId") languageId: String, @Path("sportName") sportName: String,
        @Path("tournamentId") tournamentId: Long
    ): Single<List<CupTreeRoundResponse>>

}
