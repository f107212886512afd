/*
 * Fetches the bracket rounds of one tournament, reading the device language anew on each call. The
 * arguments reach the API service in the order language, sport name, tournament id, which differs
 * from this method's own parameter order.
 */
package com.taltalin.scores.data.tournamentBrackets.api

import com.taltalin.scores.data.tournamentBrackets.api.response.CupTreeRoundResponse
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Passes calls to the API service in the device's language.
 */
class TournamentBracketsRequester @Inject constructor(
    private val tournamentBracketsApiService: TournamentBracketsApiService
) {

    fun getTournamentBrackets(tournamentId: Long, sportName: String): Single<List<CupTreeRoundResponse>> {
        return tournamentBracketsApiService.getTournamentBrackets(Locale.getDefault().language, sportName, tournamentId)
    }
}
