package com.taltalin.scores.transformer.tournament.tournamentBrackets

import android.app.Activity
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketListItem
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo
import io.reactivex.Single

/**
 * Produces one list item per round, in input order. The result carries an empty list instead of an
 * error.
 */
interface TournamentBracketsTransformer {

    /**
     * @param bracketInfo - Brackets data, one entry per round with its matches.
     * @param activity - Used to resolve strings and the device clock format
     * @return The transformed list of brackets, or an empty list on error
     * */
    fun transformBrackets(
        bracketInfo: List<TournamentBracketInfo>,
        activity: Activity
    ): Single<ArrayList<TournamentBracketListItem>>
}
