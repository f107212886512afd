/*
 * Turns league tables into one flat list of items for a standings adapter. Each table with
 * rankings adds a title header, a column header, one row per ranking in rank order, and then key
 * rows that map colours to promotion names. The rankings are split into a top group and a bottom
 * group. The top group takes colours from positiveColours in the order each promotion name first
 * appears. The bottom group takes colours from negativeColours, walking up from last place. The
 * work runs when the result is subscribed, on the injected scheduler.
 */
package com.taltalin.scores.utils.leagueTable

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import com.taltalin.scores.R
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableHeaderListItem
import com.taltalin.scores.ui.customListItem.LeagueTableKeyListItem
import com.taltalin.scores.ui.customListItem.LeagueTableListItem
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class LeagueTableHelperImpl @Inject constructor(
        @param:Named("network_scheduler") private val scheduler: Scheduler
) : LeagueTableHelper {

    override fun createLeagueTableStandings(leagueTables: List<LeagueTable>, activity: Activity): Single<ArrayList<CustomListItem>> {
        // The list is built on subscription, on the scheduler, which also governs delivery. A
        // failure while building becomes an empty list.
        return Single.defer { createConsolidatedList(leagueTables, activity) }
                .onErrorResumeNext(Single.just(ArrayList()))
                .doOnError(Throwable::printStackTrace)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Clean up the league title.
     * Splits it and takes the last item
     * American:MLS -> MLS
     */
    internal fun formatLeagueTitle(title: String): String {
        return if (title.isNotEmpty()) {
            val titleItems = title.split(":")
            if (titleItems.isNotEmpty()) {
                val formattedTitle = titleItems.last()
                // Trimming removes the space left after the colon, so "American: MLS" gives "MLS".
                formattedTitle.trim()
            } else {
                title
            }
        } else {
            ""
        }
    }

    /**
     * Check if the leagueTable contains Relegation
     */
    internal fun leagueContainsRelegation(leagueTable: LeagueTable): Boolean {
        // Needs an exact match, while validatePositiveGrouping drops any name containing
        // "Relegation", such as "Relegation Playoffs".
        return leagueTable.leagueRankings.any { rankingEntity ->
            rankingEntity.promotionName == "Relegation"
        }
    }

    /**
     * Validate the grouping for positive rankings
     * It takes the total rankings length and remove any rankings that are in relegation
     */
    internal fun validatePositiveGrouping(leagueTable: LeagueTable): Int {
        var total = 0
        leagueTable.leagueRankings.forEach { rankingEntity ->
            if (rankingEntity.promotionName?.contains("Relegation") != true) total++
        }
        return total
    }

    private fun createConsolidatedList(leagueTableList: List<LeagueTable>, activity: Activity): Single<ArrayList<CustomListItem>> {

        val consolidatedList = ArrayList<CustomListItem>()

        for (leagueTable in leagueTableList) {
            if (leagueTable.leagueRankings.isNotEmpty()) {
                // TreeMap orders key rows alphabetically by promotion name, not by table position;
                // a name seen in both groups keeps the negative colour, written last.
                val keysMap = TreeMap<String, Int>()
                // Each row is compared only with the previous named row, so a name that comes back
                // after a different name gets a new colour.
                var previousPositiveKey = ""
                var previousNegativeKey = ""

                // Add heading
                val title = leagueTable.leagueTables.leagueName ?: ""
                consolidatedList.add(HeaderListItem(formatLeagueTitle(title)))
                consolidatedList.add(LeagueTableHeaderListItem())

                // Order rankings by rank
                val sortedRankings = leagueTable.leagueRankings.sortedWith(compareBy(LeagueRankingsEntity::rank))
                // Without relegation the whole table forms one chunk, setTwo stays empty and every
                // row is treated as positive.
                var slicingSize = sortedRankings.size

                if (leagueContainsRelegation(leagueTable)) {

                    // Size the positive group by the non-relegation rankings,
                    // falling back to half of the table
                    slicingSize = 0
                    slicingSize += validatePositiveGrouping(leagueTable)

                    // Example: 20 rankings with 3 relegation gives 17, above 10, so the split is
                    // 17/3; with 12 relegation the count 8 is at most 10, so the split falls back
                    // to 10/10.
                    if (slicingSize <= sortedRankings.size / 2 || slicingSize == sortedRankings.size) {
                        slicingSize = sortedRankings.size / 2
                    }
                }

                // Split rankings into two
                val filteredRankings = sortedRankings.chunked(slicingSize)
                val setOne = filteredRankings[0]
                var setTwo = ArrayList<LeagueRankingsEntity>()

                if (filteredRankings.size > 1) {
                    setTwo = filteredRankings[1] as ArrayList<LeagueRankingsEntity>
                }

                // Starting at -1 makes the first distinct name use colour index 0; a sixth
                // distinct name in the top group would go past the five colours, and the error
                // turns the whole result into an empty list.
                var positiveTracker = -1
                // Positive
                for (rankingItem in setOne) {
                    val promotionName = rankingItem.promotionName
                    if (promotionName != null && promotionName.isNotEmpty()) {
                        if (promotionName != previousPositiveKey) {
                            previousPositiveKey = promotionName
                            positiveTracker++
                            consolidatedList.add(LeagueTableListItem(rankingItem, positiveColours(activity)[positiveTracker]))
                            keysMap[previousPositiveKey] = positiveColours(activity)[positiveTracker]
                        } else {
                            consolidatedList.add(LeagueTableListItem(rankingItem, positiveColours(activity)[positiveTracker]))
                        }
                    } else {
                        // Rows without a promotion name are transparent and add no key entry.
                        consolidatedList.add(LeagueTableListItem(rankingItem, ContextCompat.getColor(activity, R.color.transparent)))
                    }
                }

                var negativeTracker = -1
                val negativeList = ArrayList<CustomListItem>()
                // Walking the bottom group from last place up gives the lowest zone the first
                // negative colour, so three "Relegation" rows at the foot all share colorEight.
                setTwo.asReversed().forEach { rankingItem ->
                    val promotionName = rankingItem.promotionName
                    if (promotionName != null && promotionName.isNotEmpty()) {
                        if (promotionName != previousNegativeKey) {
                            previousNegativeKey = promotionName
                            negativeTracker++
                            negativeList.add(LeagueTableListItem(rankingItem, negativeColours(activity)[negativeTracker]))
                            keysMap[previousNegativeKey] = negativeColours(activity)[negativeTracker]
                        } else {
                            negativeList.add(LeagueTableListItem(rankingItem, negativeColours(activity)[negativeTracker]))
                        }
                    } else {
                        negativeList.add(LeagueTableListItem(rankingItem, ContextCompat.getColor(activity, R.color.transparent)))
                    }
                }
                // Reversing again puts the bottom rows back in rank order after the rows of the
                // top group.
                consolidatedList.addAll(negativeList.asReversed())
                // The key rows for this table follow its last ranking row, before the next table's
                // header.
                keysMap.forEach { key ->
                    consolidatedList.add(LeagueTableKeyListItem(key.value, key.key))
                }
            }
        }
        // The list is fully built before it is wrapped; the Single.defer in
        // createLeagueTableStandings delays this work until subscription.
        return Single.just(consolidatedList)
    }

    /**
     * Colors collections
     */
    internal fun positiveColours(context: Context): ArrayList<Int> {
        val colours = ArrayList<Int>()
        colours.add(ContextCompat.getColor(context, R.color.colorOne))
        colours.add(ContextCompat.getColor(context, R.color.colorTwo))
        colours.add(ContextCompat.getColor(context, R.color.colorThree))
        colours.add(ContextCompat.getColor(context, R.color.colorFour))
        colours.add(ContextCompat.getColor(context, R.color.colorFive))
        return colours
    }

    /**
     * The order runs Eight, Seven, Six, so the zone nearest the bottom gets colorEight; this gives
     * three negative zones at most.
     */
    internal fun negativeColours(context: Context): ArrayList<Int> {
        val colours = ArrayList<Int>()
        colours.add(ContextCompat.getColor(context, R.color.colorEight))
        colours.add(ContextCompat.getColor(context, R.color.colorSeven))
        colours.add(ContextCompat.getColor(context, R.color.colorSix))
        return colours
    }
}
