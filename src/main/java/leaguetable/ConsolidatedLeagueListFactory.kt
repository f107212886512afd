/*
 * Turns league tables into one flat list of display rows. Each table gets a title header, a column
 * header, one row per ranking tinted by its promotionName, and then a colour key.
 * buildConsolidatedList wraps createConsolidatedList2 with the injected scheduler, and
 * createConsolidatedList2 builds the whole list before returning it. Rankings are sorted by rank
 * and split in two. The top part takes colours from positiveColours2 going down the table, and the
 * bottom part takes colours from negativeColours2 going up from the last row.
 */
package leaguetable

import android.app.Activity
import android.content.Context

import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableHeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableKeyListItem
import com.taltalin.scores.ui.customListItem.LeagueTableListItem

import app.permission.a_2

import javax.inject.Inject
import javax.inject.Named

import ze.t_2
import ze.u_2

/**
 * Holds no state apart from the injected scheduler, and every call builds fresh colour lists and a
 * fresh result list.
 */
class ConsolidatedLeagueListFactory @Inject constructor(
    @param:Named("network_scheduler")
    val scheduler: t_2
) : ConsolidatedListProvider {

    /**
     * Delegates to createConsolidatedList2, passes errors to logError, and hands the scheduler
     * named network_scheduler to both p and v.
     */
    override fun buildConsolidatedList(
        leagueTables: List<LeagueTable>,
        activity: Activity,
        teamOneId: Long?,
        teamTwoId: Long?
    ): u_2<ArrayList<CustomListItem>> {
        // The fallback given to r is an empty list wrapped with u_2.n, the same wrapper
        // createConsolidatedList2 uses for its result.
        return createConsolidatedList2(leagueTables, activity, teamOneId, teamTwoId)
            .r(u_2.n(ArrayList()))
            .g { logError(it) }
            .p(scheduler)
            .v(scheduler)
    }

    /**
     * Tables are filtered only when both team ids are non-null; with one id or none, every table
     * is kept. A table with no rankings adds no rows at all, not even its header.
     */
    fun createConsolidatedList2(
        leagueTables: List<LeagueTable>,
        context: Activity,
        team1Id: Long?,
        team2Id: Long?
    ): u_2<ArrayList<CustomListItem>> {
        val tableList = ArrayList<CustomListItem>()

        val filteredList: List<LeagueTable> = if (team1Id != null && team2Id != null) {
            // A table is kept when any ranking's teamId, widened to Long, equals either id.
            leagueTables.filter { llt: LeagueTable ->
                llt.leagueRankings.any { ranking: LeagueRankingsEntity ->
                    ranking.teamId.toLong() == team1Id || ranking.teamId.toLong() == team2Id
                }
            }
        } else {
            leagueTables
        }

        filteredList.forEach { leagueTable ->
            if (leagueTable.leagueRankings.isNotEmpty()) {
                // Colour state is reset for each table, so the first promotion group of every
                // table starts at colorOne and the lowest relegation group at colorEight.
                var positiveColors = positiveColours2(context)
                var lastTitle = ""
                var colorIndex = -1

                var negativeColorIndex = -1
                var lastTitle2 = ""
                // Keys are sorted by title, so key rows come out alphabetically rather than in
                // table order. A title used in both halves keeps the bottom colour, because the
                // bottom half writes last.
                val colorMap = sortedMapOf<String, Int>()

                tableList.add(
                    HeaderListItem(
                        this.lastTitleSegment(leagueTable.leagueTables.leagueName ?: "")
                    )
                )

                tableList.add(LeagueTableHeaderListItem())

                val sortedList = leagueTable.leagueRankings.sortedWith(RankComparator())

                // Split the table into a top part (promotion colours) and a bottom part (relegation colours)
                var topSize: Int = sortedList.size
                // Example: with 20 rankings, 3 of them named "Relegation", countNonRelegation
                // gives 17. Since 17 > 10 and 17 != 20, the top part has 17 rows and the bottom
                // has 3. Had the count been 8, the split would fall at 20 / 2 = 10.
                if (hasRelegation(leagueTable)) {
                    topSize = countNonRelegation(leagueTable)
                    if (!(topSize > sortedList.size / 2 && topSize != sortedList.size)) {
                        topSize = sortedList.size / 2
                    }
                }
                val split = sortedList.chunked(topSize)
                // split[0] is the top part; split[1], when present, is the bottom part.
                val top = split[0]
                var bottom: List<LeagueRankingsEntity> = mutableListOf()
                if (split.size > 1) {
                    bottom = split[1]
                }

                // Consecutive rows with the same title share a colour, and each change of title
                // moves colorIndex on. Titles A, A, B, none, B give colorOne, colorOne, colorTwo,
                // transparent, colorTwo. A row without a title leaves lastTitle unchanged.
                top.forEach { rank: LeagueRankingsEntity ->
                    val title = rank.promotionName

                    if (title.isNullOrEmpty()) {
                        tableList.add(
                            LeagueTableListItem(
                                rank,
                                a_2.d(
                                    context,
                                    R.color.transparent
                                )
                            )
                        )
                    } else {
                        if (title != lastTitle) {
                            colorIndex++

                            if (colorIndex >= positiveColors.size) {
                                // Caps the index at the last colour, so a sixth or later group
                                // reuses colorFive.
                                colorIndex = positiveColors.size - 1
                            }

                            tableList.add(
                                LeagueTableListItem(
                                    rank,
                                    positiveColours2(context)[colorIndex]
                                )
                            )

                            lastTitle = title
                            colorMap[lastTitle] = positiveColours2(context)[colorIndex]
                        } else {
                            tableList.add(
                                LeagueTableListItem(
                                    rank,
                                    positiveColours2(context)[colorIndex]
                                )
                            )
                        }
                    }
                }

                val bottomTable = mutableListOf<CustomListItem>()

                // Walking upward means the lowest group gets colorEight, the next group
                // colorSeven, and any further group colorSix.
                bottom.reversed().forEach { rank: LeagueRankingsEntity ->
                    val title = rank.promotionName

                    if (title.isNullOrEmpty()) {
                        bottomTable.add(
                            LeagueTableListItem(
                                rank,
                                a_2.d(
                                    context,
                                    R.color.transparent
                                )
                            )
                        )
                    } else {
                        if (title != lastTitle2) {
                            negativeColorIndex++

                            if (negativeColorIndex >= negativeColours2(context).size) {
                                negativeColorIndex = negativeColours2(context).size - 1
                            }
                            bottomTable.add(
                                LeagueTableListItem(
                                    rank,
                                    negativeColours2(context)[negativeColorIndex]
                                )
                            )
                            lastTitle2 = title
                            colorMap[lastTitle2] = negativeColours2(context)[negativeColorIndex]
                        } else {
                            bottomTable.add(
                                LeagueTableListItem(
                                    rank,
                                    negativeColours2(context)[negativeColorIndex]
                                )
                            )
                        }
                    }
                }

                // Restores ascending rank order, so the bottom rows follow the top rows in table
                // order.
                bottomTable.reversed().forEach { tableList.add(it) }

                colorMap.forEach { (colorName, hex) ->
                    tableList.add(LeagueTableKeyListItem(hex, colorName))
                }
            }
        }
        return u_2.n(tableList)
    }

    /**
     * Orders by rank ascending; compareValues places a null before any value.
     */
    private class RankComparator: Comparator<LeagueRankingsEntity> {
        override fun compare(o1: LeagueRankingsEntity, o2: LeagueRankingsEntity): Int {
            return compareValues(o1.rank, o2.rank)
        }
    }


    /**
     * Returns the text after the last colon, trimmed, so "League: Group A" gives "Group A". A
     * title without a colon comes back trimmed, and an empty title stays empty.
     */
    fun lastTitleSegment(title: String): String {
        return title.takeIf { it.isNotEmpty() }?.split(":")?.let { tags ->
            tags.takeIf { it.isNotEmpty() }?.let {
                tags.last().trim()
            } ?: title
        } ?: ""
    }

    /**
     * Needs an exact "Relegation" name, while countNonRelegation treats any name containing it as
     * relegation.
     */
    fun hasRelegation(leagueTable: LeagueTable): Boolean {
        return leagueTable.leagueRankings.any {
            it.promotionName == "Relegation"
        }
    }

    /**
     * Index 0 colours the lowest relegation group, and later entries colour groups further up.
     */
    fun negativeColours2(context: Context): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(a_2.d(context, R.color.colorEight))
            add(a_2.d(context, R.color.colorSeven))
            add(a_2.d(context, R.color.colorSix))
        }
    }

    /**
     * Entries are used in list order for promotion groups from the top of the table downward.
     */
    fun positiveColours2(context: Context): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(a_2.d(context, R.color.colorOne))
            add(a_2.d(context, R.color.colorTwo))
            add(a_2.d(context, R.color.colorThree))
            add(a_2.d(context, R.color.colorFour))
            add(a_2.d(context, R.color.colorFive))
        }
    }

    /**
     * A null promotionName counts as non-relegation, because the safe call yields null, which is
     * not true.
     */
    fun countNonRelegation(leagueTable: LeagueTable): Int {
        return leagueTable.leagueRankings.count {
            it.promotionName?.contains("Relegation") != true
        }
    }

    /**
     * Only prints the trace; buildConsolidatedList passes this to g.
     */
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
