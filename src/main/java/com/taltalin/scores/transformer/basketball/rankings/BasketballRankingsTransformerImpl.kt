/*
 * Builds display ranking groups from flat basketball team rankings by bucketing them twice: first
 * by the first ranking group's category key, in categoryOrder order, then by that group's id. Each
 * id bucket becomes titled tables of team rows. Category titles come from a string resource named
 * by the key, with a reformatted key as the fallback. Row statistics are looked up through
 * BasketballHelper by ranking key. The public entry logs errors, substitutes an empty list and
 * runs on the injected network scheduler.
 */
package com.taltalin.scores.transformer.basketball.rankings

import android.annotation.SuppressLint
import android.app.Activity

import com.taltalin.scores.controller.basketballStandings.RankingGroup

import com.taltalin.scores.controller.basketballStandings.RankingTable
import com.taltalin.scores.controller.basketballStandings.RankingTeam
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking

import com.taltalin.scores.utils.basketball.BasketballHelper
import com.taltalin.scores.utils.Constants

import timber.log.Timber

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class BasketballRankingsTransformerImpl @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler,
                                                            private val basketballHelper: BasketballHelper) :
        BasketballRankingsTransformer {

    private fun createRankingGroups(activity: Activity,
                                    teamRankings: List<BasketballTeamRanking>): Single<List<RankingGroup>> {
        val rankingGroups = ArrayList<RankingGroup>()
        // Here and below, only the first element of each rankingGroup is consulted. sortedBy is
        // stable, so rankings sharing a categoryOrder keep their input order.
        val groupedRankings = teamRankings.sortedBy {
            it.rankingGroup.iterator().next().categoryOrder
        }
        // LinkedHashMap keeps categories in first-seen order, which after the sort is ascending
        // categoryOrder.
        val categoryMap = LinkedHashMap<String, ArrayList<BasketballTeamRanking>>()
        groupedRankings.forEach {
            val categoryKey = it.rankingGroup.iterator().next().categoryKey
            categoryMap.getOrPut(categoryKey) { ArrayList() }.add(it)
        }
        for (category in categoryMap) {
            val categoryName = formatCategoryName(activity, category.key)
            // Keyed by a nullable id, so rankings whose group id is null share one bucket.
            val groupsMap = LinkedHashMap<Long?, ArrayList<BasketballTeamRanking>>()

            category.value.forEach {
                val categoryId = it.rankingGroup.iterator().next().id
                groupsMap.getOrPut(categoryId) { ArrayList() }.add(it)
            }

            val rankingTables = ArrayList<RankingTable>()
            for (currentCategory in groupsMap.values) {
                var tableTitle = ""
                val tableRows = ArrayList<RankingTeam>()

                currentCategory.forEach {
                    val keyValue = it.rankingRow.items.keyValues
                    tableRows.add(
                            RankingTeam(
                                    teamName = it.team.iterator().next().abbreviatedName,
                                    position = it.rankingRow.position.toString(),
                                    imageUrl = it.team.iterator().next().logoUrl!!,
                                    won = basketballHelper.getRankingValue(Constants.basketballRankingKeys.GAMES_WON, keyValue),
                                    lost = basketballHelper.getRankingValue(Constants.basketballRankingKeys.GAMES_LOST, keyValue),
                                    pct = basketballHelper.getRankingValue(Constants.basketballRankingKeys.GAME_WIN_PERCENTAGE, keyValue),
                                    streak = basketballHelper.getRankingValue(Constants.basketballRankingKeys.STREAK, keyValue)
                            )
                    )
                    // A table is added when a row's group name differs from the current title. It
                    // receives tableRows itself, so rows added later in this bucket appear in it
                    // too.
                    if (tableTitle != it.rankingGroup.iterator().next().name) {
                        tableTitle = it.rankingGroup.iterator().next().name
                        rankingTables.add(RankingTable(name = tableTitle,
                                teams = tableRows))
                    }
                }

            }
            // Categories that produced no tables are left out.
            if (rankingTables.isNotEmpty()) {
                rankingGroups.add(RankingGroup(categoryName, rankingTables))
            }

        }

        return Single.just(rankingGroups)
    }

    private fun formatCategoryName(activity: Activity, key: String): String {
        val packageName = activity.packageName
        // getIdentifier returns 0 when no string resource matches the key, and getString then
        // throws, sending control to the fallback.
        val textId = activity.resources.getIdentifier(key, "string", packageName)
        return try {
            activity.getString(textId)
        } catch (e: Exception) {
            return formatKey(key)
        }
    }

    /**
     * Underscores become spaces and only the first character is upper-cased, e.g.
     * "eastern_conference" becomes "Eastern conference".
     */
    @SuppressLint("DefaultLocale")
    private fun formatKey(key: String): String {
        return key.replace("_", " ").capitalize()
    }

    override fun transformRankingGroups(activity: Activity,
                                        teamRankings: List<BasketballTeamRanking>): Single<List<RankingGroup>> {
        // If the Single signals an error, it is logged via Timber and replaced by an empty list.
        // Subscription and delivery both use the injected scheduler.
        return createRankingGroups(activity, teamRankings)
            .doOnError { error ->
                Timber.e(error, error.message)
            }
            .onErrorResumeNext(Single.just(ArrayList()))
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }


}
