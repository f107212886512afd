/*
 * Orders lineup entries by their position value, with null positions sorting first.
 */
package app.lineup

import com.taltalin.scores.data.football.match.cache.Lineup

class LineupPositionComparator : Comparator<Lineup> {
    override fun compare(one: Lineup, two: Lineup): Int =
        compareValues(one.lineup?.position, two.lineup?.position)
}
