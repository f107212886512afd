/*
 * Orders tennis fixtures by their first tournament's order; a null or empty tournament collection,
 * or a null order, sorts first.
 */
package app.fixtures3

import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import kotlin.comparisons.compareValues

class TennisTournamentOrderComparator : Comparator<TennisFixture> {
    override fun compare(o1: TennisFixture, o2: TennisFixture): Int {
        return compareValues(
            o1.tournament?.firstOrNull()?.order,
            o2.tournament?.firstOrNull()?.order
        )
    }
}
