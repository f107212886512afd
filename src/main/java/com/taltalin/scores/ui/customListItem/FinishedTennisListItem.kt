/*
 * Finished tennis fixture row. It holds full and abbreviated competitor names, score strings, an
 * availability flag, a winner flag and the TennisFixture it came from.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

class FinishedTennisListItem(val fixtureId:Long,val homeCompetitorName: String?, val homeAbbreviatedName: String?,
                             val awayAbbreviatedName: String?, val awayCompetitorName: String?, val homeScore: String,
                             val awayScore: String?, val available:Boolean, val winnerFlag: Long,val match:TennisFixture): CustomListItem() {
    /**
     * The id is fixed at 0 for every instance, so fixtureId is the field that distinguishes
     * matches.
     */
    override val id: Long?
        get() = 0L
    override val type: Int
        get() = TYPE_TENNIS_FIXTURE_FINISHED
}
