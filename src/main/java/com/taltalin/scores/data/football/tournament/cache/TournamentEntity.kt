/*
 * Holds one cached tournament row. It can also build a row from an API response, replacing a
 * missing id or order with 0, filling in empty text for a missing name or category, counting
 * fixtures and stamping the creation time.
 */
package com.taltalin.scores.data.football.tournament.cache

import com.taltalin.scores.data.football.tournament.api.response.TournamentResponse

data class TournamentEntity(
        val tournamentId: Long,
        val name: String?,
        val categoryName: String?,
        val order: Int?,
        val fixturesCount: Int?,
        val coverage: Int?,
        var activated: Boolean,
        var hasLeagueTables: Boolean,
        var seasonId: Long,
        var createTimestamp: Long,
) {
    companion object {
        /**
         * Coverage stays null when absent, and activated always starts true. Fixtures of null give
         * fixturesCount 0, and a list of 3 fixtures gives 3.
         */
        internal fun getDefault(tournamentResponse: TournamentResponse) = TournamentEntity(
                tournamentResponse.id ?: 0,
                tournamentResponse.name ?: "",
                tournamentResponse.categoryName ?: "",
                tournamentResponse.order ?: 0,
                tournamentResponse.fixtures?.size ?: 0,
                tournamentResponse.coverage,
                activated = true,
                hasLeagueTables = tournamentResponse.hasLeagueTables,
                seasonId = tournamentResponse.seasonId,
                createTimestamp = System.currentTimeMillis()
        )
    }


}
