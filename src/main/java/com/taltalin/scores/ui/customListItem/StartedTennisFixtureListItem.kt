/*
 * Carries the display values for one started tennis match as a row of a CustomListItem list. These
 * include player names and abbreviations, the server flag, current and total scores, five per-set
 * game scores with matching tie-break points, a set count, tournament name and winner flag. The
 * item also keeps the source TennisFixture. Set scores are strings and tie-break points are
 * nullable Ints, so each unplayed set can stay null.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

class StartedTennisFixtureListItem(
    val fixtureId: Long,

    val homeCompetitorName: String?,
    val awayCompetitorName: String?,

    val abbreviatedHomeName: String?,
    val abbreviatedAwayName: String?,


    val startTime: String?,
    val isHomeServer: Boolean,

    val homeScore: String?,
    val awayScore: String?,

    val homeTotalScore: String?,
    val awayTotalScore: String?,
    val homeSetScoreOne: String?,
    val awaySetScoreOne: String?,
    val homeSetScoreTwo: String?,
    val awaySetScoreTwo: String?,
    val homeSetScoreThree: String?,
    val awaySetScoreThree: String?,
    val homeSetScoreFour: String?,
    val awaySetScoreFour: String?,
    val homeSetScoreFive: String?,
    val awaySetScoreFive: String?,
    val setCompletedCount: String?,
    val homeTieBreakScoreOne: Int?,
    val awayTieBreakScoreOne: Int?,
    val homeTieBreakScoreTwo: Int?,
    val awayTieBreakScoreTwo: Int?,
    val homeTieBreakScoreThree: Int?,
    val awayTieBreakScoreThree: Int?,
    val homeTieBreakScoreFour: Int?,
    val awayTieBreakScoreFour: Int?,
    val homeTieBreakScoreFive: Int?,
    val awayTieBreakScoreFive: Int?,

    val maxSets:Int,
    val match: TennisFixture,
    val finishedHomeScore: String?,
    val finishedAwayScore: String,
    val tournamentName: String?,
    val winnerFlag: Long?
    ) :
    CustomListItem() {
    /**
     * Returns 0 for every instance and ignores fixtureId, so all items of this class report the
     * same id.
     */
    override val id: Long
        get() = 0
    /**
     * Every instance reports TYPE_TENNIS_FIXTURE_LIVE, whatever the match state.
     */
    override val type: Int
        get() = TYPE_TENNIS_FIXTURE_LIVE
}
