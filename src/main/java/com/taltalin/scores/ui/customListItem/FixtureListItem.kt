/*
 * Groups a football tournament with its fixtures as one list item, using the tournament's id as
 * the item id.
 */
package com.taltalin.scores.ui.customListItem

import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity

/**
 * Both properties are var, so a caller can swap the tournament or fixtures after creation, and the
 * reported id follows the current tournament.
 */
class FixtureListItem(var tournamentEntity: TournamentEntity, var fixtures: List<FootballFixture>)
    : CustomListItem() {
    override val id: Long?
        get() = tournamentEntity.tournamentId
    override val type: Int
        get() = TYPE_FIXTURE
}
