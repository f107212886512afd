/*
 * Orders substitutions by minute, latest first, by swapping the arguments to compareValues, so
 * null minutes sort last.
 */
package app.lineup

import com.taltalin.scores.ui.customListItem.SubstitutionListItem

class SubstitutionMinuteComparator : Comparator<SubstitutionListItem> {
    override fun compare(one: SubstitutionListItem, two: SubstitutionListItem): Int =
        compareValues(two.substitution.matchEvent?.minute, one.substitution.matchEvent?.minute)
}
