/*
 * Room query result pairing one round row with the match rows whose tournament_bracket_round_id
 * equals that round's id.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound

import androidx.room.Embedded
import androidx.room.Relation
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity

data class TournamentBracketInfo(
    @Embedded
    var round: TournamentBracketRoundEntity?,
    @Relation(parentColumn = "id", entityColumn = "tournament_bracket_round_id")
    var matches: List<TournamentBracketMatchEntity>?
)
