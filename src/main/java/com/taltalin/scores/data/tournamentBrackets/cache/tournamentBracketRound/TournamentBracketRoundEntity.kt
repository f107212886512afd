/*
 * Room row for one bracket round, keyed by a caller-supplied string id and looked up by tournament
 * and sport. The companion builds a row from a round response, taking the name id and order from
 * the response and the other values from the caller.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tournamentBrackets.api.response.CupTreeRoundResponse

@Entity(tableName = "tournament_bracket_round")
data class TournamentBracketRoundEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "tournament_id", index = true) val tournamentId: Long,
    @ColumnInfo(name = "name_id") val nameId: String,
    @ColumnInfo(name = "sport_name") val sportName: String,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "cached_timestamp") val cachedTimestamp: Long
) {
    companion object {
        fun createTournamentBracketRounds(
            roundId: String,
            tournamentId: Long,
            sportName: String,
            response: CupTreeRoundResponse
        ): TournamentBracketRoundEntity {
            return TournamentBracketRoundEntity(
                id = roundId,
                tournamentId = tournamentId,
                nameId = response.bracketNameId,
                sportName = sportName,
                order = response.order,
                cachedTimestamp = System.currentTimeMillis()
            )
        }
    }
}
