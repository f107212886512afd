/*
 * Orders football fixtures by their first tournamentOrder entry's order; a null or empty
 * collection, or a null order, sorts first under compareValues.
 */
package app.fixtures3

import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import kotlin.comparisons.compareValues

class FootballTournamentOrderComparator : Comparator<FootballFixture> {
    override fun compare(o1: FootballFixture, o2: FootballFixture): Int {
        return compareValues(
            o1.tournamentOrder?.iterator()?.takeIf { it.hasNext() }?.next()?.order,
            o2.tournamentOrder?.iterator()?.takeIf { it.hasNext() }?.next()?.order
        )
    }

}
