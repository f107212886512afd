/*
 * Describes an upcoming tennis fixture row with display names, scores, start time and
 * availability, and keeps the full TennisFixture alongside.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture

/**
 * Every text field is nullable, so display code must handle missing names, scores or time.
 */
class UpcomingTennisFixtureListItem(
    val fixtureId: Long,
    val homeCompetitorName: String?,
    val awayCompetitorName: String?,
    val abbreviatedHomeName: String?,
    val abbreviatedAwayName: String?,
    val homeScore: String?,
    val awayScore: String?,
    val startTime: String?,
    val available: Boolean,
    val match: TennisFixture
) : CustomListItem() {

    override val id: Long? get() {
        return 0L
    }

    override val type: Int get() {
        return TYPE_TENNIS_FIXTURE_UPCOMING
    }
}
