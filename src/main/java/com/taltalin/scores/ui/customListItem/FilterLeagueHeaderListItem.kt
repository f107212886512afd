/*
 * Heading row for the league filter, labelled by name.
 */
package com.taltalin.scores.ui.customListItem

class FilterLeagueHeaderListItem(val coverage: Int, val name: String) : CustomListItem() {
    /**
     * The Int coverage widened to Long serves as the id, so coverage 3 gives id 3.
     */
    override val id: Long?
        get() = coverage.toLong()
    override val type: Int
        get() = TYPE_FILTER_LEAGUE_HEADER
}
