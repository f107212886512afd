/*
 * Maps bracket match responses into Room rows for the tournament_bracket_round_match table, each
 * tied to a round row whose deletion cascades to its matches. createMatches is the companion's
 * only public function: for each response it shortens both competitor names, fills missing ids
 * with -1 and missing scores and start time with 0, and stores a winner code. The private helpers
 * are pure string and comparison functions called only from that path.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.taltalin.scores.data.tournamentBrackets.api.response.CupTreeMatchResponse
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundEntity

@Entity(
    tableName = "tournament_bracket_round_match",
    foreignKeys = [
        ForeignKey(
            entity = TournamentBracketRoundEntity::class,
            parentColumns = ["id"],
            childColumns = ["tournament_bracket_round_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class TournamentBracketMatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "tournament_bracket_round_id", index = true)
    val roundId: String,
    @ColumnInfo(name = "match_id", index = true)
    val matchId: Long,
    @ColumnInfo(name = "home_team_name")
    val homeTeamName: String?,
    @ColumnInfo(name = "away_team_name")
    val awayTeamName: String?,
    @ColumnInfo(name = "home_team_score")
    val homeTeamScore: Int?,
    @ColumnInfo(name = "away_team_score")
    val awayTeamScore: Int?,
    @ColumnInfo(name = "home_team_id")
    val homeTeamId: Long,
    @ColumnInfo(name = "away_team_id")
    val awayTeamId: Long,
    @ColumnInfo(name = "winner_id")
    val winnerId: Long?,
    @ColumnInfo(name = "match_start_time")
    val matchStartTime: Long
) {
    companion object {
        // 0 = home side won, 1 = away side won, -1 = no winner
        private fun calculateWinner(winnerId: Long?, homePlayerId: Long?, awayPlayerId: Long?) =
            when (winnerId) {
                // A null winnerId matches the first branch, and the result is -1 (no winner).
                null -> -1
                // Compared by equality with winnerId, so if both team ids equal it, home wins; for
                // example, winnerId 7 with homePlayerId 7 gives 0.
                homePlayerId -> 0
                awayPlayerId -> 1
                else -> -1
            }.toLong()

        /**
         * Example: "Kay, Lou/Ray, Sam" splits into two players and yields "L. Kay / S. Ray"; an
         * empty name, which createMatches passes for a null one, comes back as an empty string.
         */
        private fun formatCompetitorName(competitorName: String) =
            if (competitorName.contains("/")) {
                val doublesName = StringBuilder()
                // Every part, including the last one, gets " / " added after it. dropLast(3) then
                // removes that final separator.
                competitorName.split("/").forEach {
                    doublesName.append(getShortenedPlayerName(it))
                    doublesName.append(" / ")
                }
                doublesName.toString().dropLast(3)
            } else {
                getShortenedPlayerName(competitorName)
            }

        // Turns "A, B" into "<first letter of B>. A"; names without a comma stay as they are
        private fun getShortenedPlayerName(playerName: String): String {
            var formattedPlayerName = playerName
            // The limit of 2 splits only at the first comma, so for "A, B, C" the initial is taken
            // from " B, C".
            val nameTokens = formattedPlayerName.split(",".toRegex(), 2)
            if (nameTokens.size >= 2) {
                val playerSurname = nameTokens[1].trim()
                formattedPlayerName = if (nameTokens.size > 1) {
                    val playerFirstName = nameTokens[0].trim()
                    "${playerSurname[0]}. $playerFirstName"
                } else {
                    playerSurname
                }
            }
            return formattedPlayerName
        }

        fun createMatches(
            roundId: String,
            response: List<CupTreeMatchResponse>
        ): List<TournamentBracketMatchEntity> {
            val matches = mutableListOf<TournamentBracketMatchEntity>()
            response.forEach { match ->
                matches.add(
                    TournamentBracketMatchEntity(
                        id = 0L,
                        roundId = roundId,
                        matchId = match.matchId ?: -1L,
                        homeTeamName = formatCompetitorName(match.teamOneName.orEmpty()),
                        awayTeamName = formatCompetitorName(match.teamTwoName.orEmpty()),
                        homeTeamScore = match.scoreHome ?: 0,
                        awayTeamScore = match.scoreAway ?: 0,
                        homeTeamId = match.teamOneId ?: -1L,
                        awayTeamId = match.teamTwoId ?: -1L,
                        winnerId = calculateWinner(
                            match.winnerId,
                            match.teamOneId,
                            match.teamTwoId
                        ),
                        matchStartTime = match.matchStartTime ?: 0L
                    )
                )
            }
            return matches
        }
    }
}
