/*
 * Room row that holds one display order per tournament, keyed by tournament id.
 */
package com.taltalin.scores.data.football.tournament.cache.tournamentOrder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity

@Entity(tableName = "tournament_order")
data class TournamentOrderEntity(
    @PrimaryKey
    @ColumnInfo(name = "tournament_id") val tournamentId: Long,
    @ColumnInfo(name = "tnt_order") val order: Int
) {
  companion object {
    /**
     * Copies each tournament's id and order into a new mutable list. A null order becomes
     * Int.MAX_VALUE, so orders 1 and null become 1 and 2147483647, and the second sorts last.
     */
    fun createTournamentOrder(tournaments: List<TournamentEntity>): List<TournamentOrderEntity> {
      return tournaments.mapTo(mutableListOf()) { tournament ->
        return@mapTo TournamentOrderEntity(tournament.tournamentId, tournament.order ?: Int.MAX_VALUE)
      }
    }
  }
}
