/*
 * Holds one fixture row's display values as an immutable data class, so equality compares every
 * field; scores, kickoff time and kit colours are kept as strings.
 */
package com.taltalin.scores.ui.customListItem

data class FootballFixtureListItem (
    val id: Long,
    val gamePeriod: String,
    val availableGame: Boolean,
    val gameStatus: Int,
    val kickoffTime: String,
    val homeScore: String,
    val awayScore: String,
    val hasGoneToPenalties: Boolean,
    val penaltyResultText: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homePrimaryKitColour: String,
    val homeSecondaryKitColour: String,
    val awayPrimaryKitColour: String,
    val awaySecondaryKitColour: String
) { }
