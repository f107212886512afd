/*
 * Builds list items for a match's lineup and substitutions from cached lineup and event data,
 * asking TimelineHelper for each player's events. Both list builders defer their work into a
 * Single that runs and delivers on the injected scheduler and replaces a failure with an empty
 * list. For each player, the event lookups are counted or checked for emptiness and stored in the
 * item next to the lineup entry. formatFormation returns the shape that getPlayersWithFormation
 * takes as formation, and getLineup filters a full lineup down to one side's starters or bench.
 */
package com.taltalin.scores.utils.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import com.taltalin.scores.utils.timeline.TimelineHelper

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@ScreenScope
class LineupHelperImpl @Inject constructor(
    private val timelineHelper: TimelineHelper,
    @Named("network_scheduler") private val scheduler: Scheduler
) : LineupHelper {

    override fun getPlayersWithFormation(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>> {
        // The list is built on subscription, on the named scheduler, and an error emitted by the
        // Single becomes an empty list.
        return Single.defer { createPlayersWithFormation(formation, lineup, matchEvents, isHomeLineup) }
            .onErrorResumeNext { Single.just(arrayListOf()) }
            .doOnError { e -> Timber.e(e, "Error get lineup") }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Fills the result in three steps: a lone first item, then rows of players sized by formation,
     * then an appended goalkeeper. It removes one entry from the caller's lineup list, and an
     * empty lineup gives an empty list. A null player id or a zero in formation throws here, and
     * the deferring Single turns that into its error.
     */
    private fun createPlayersWithFormation(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>> {
        val result = arrayListOf<LineupFormationListItem>()
        if (lineup.isNotEmpty()) {
            // Only set for the away side: its goalkeeper is appended after the outfield players
            var goalkeeper: Lineup? = null
            // Index into formation for the row being filled; i counts the players already placed
            // in that row.
            var currentFormationIndex = 0
            if (isHomeLineup) {
                // Home side: the first entry becomes a full-width item ahead of the rows and is
                // then removed, so the loop starts at the second entry.
                val goals = timelineHelper.getMatchEventsForPlayer(matchEvents, lineup[0].lineup?.playerId!!, 0, 0L).size
                val goalsPen = timelineHelper.getMatchEventsForPlayer(matchEvents, lineup[0].lineup?.playerId!!, 0, 1L).size
                val yellowCard = timelineHelper.getMatchEventsForPlayer(matchEvents, lineup[0].lineup?.playerId!!, 2, 0L).isNotEmpty()
                val redCard = timelineHelper.getMatchEventsForPlayer(matchEvents, lineup[0].lineup?.playerId!!, 2, 2L).isNotEmpty()
                val subbed = timelineHelper.wasPlayerSubbed(matchEvents, null, lineup[0].lineup?.playerId!!)
                result.add(
                    LineupFormationListItem(
                        lineupListItemWidth = 100,
                        lineup = lineup[0],
                        goalCount = goals,
                        ownGoalCount = goalsPen,
                        yellowCarded = yellowCard,
                        redCarded = redCard,
                        substituted = subbed
                    )
                )
                lineup.removeAt(0)
            } else {
                currentFormationIndex = 0
                // Away side: the entry at index 10 is held back and removed, so this branch needs
                // at least eleven entries or it throws.
                goalkeeper = lineup[10]
                lineup.removeAt(10)
            }
            var i = 0
            loop@ for (p in lineup) {
                if (currentFormationIndex < formation.size) {
                    // Each player in a row gets an equal share of 100 by integer division, e.g. a
                    // row of 4 gives 25 each and a row of 3 gives 33.
                    val formationWeight = 100 / formation[currentFormationIndex]
                    val goals = timelineHelper.getMatchEventsForPlayer(matchEvents, p.lineup?.playerId!!, 0, 0L).size
                    val goalsPen = timelineHelper.getMatchEventsForPlayer(matchEvents, p.lineup?.playerId!!, 0, 1L).size
                    val yellowCard = timelineHelper.getMatchEventsForPlayer(matchEvents, p.lineup?.playerId!!, 2, 0L).isNotEmpty()
                    val redCard = timelineHelper.getMatchEventsForPlayer(matchEvents, p.lineup?.playerId!!, 2, 2L).isNotEmpty()
                    val subbed = timelineHelper.wasPlayerSubbed(matchEvents, null, p.lineup?.playerId!!)

                    result.add(
                        LineupFormationListItem(
                            lineupListItemWidth = formationWeight,
                            lineup = p,
                            goalCount = goals,
                            ownGoalCount = goalsPen,
                            yellowCarded = yellowCard,
                            redCarded = redCard,
                            substituted = subbed
                        )
                    )
                    // When the last slot of a row is filled, the next row starts. Example with
                    // formation [4, 4, 2] and ten remaining entries: widths 25 four times, 25 four
                    // times, then 50 twice; entries beyond the formation's total are dropped by
                    // the break.
                    if (i == formation[currentFormationIndex] - 1) {
                        currentFormationIndex++
                        i = 0
                        continue
                    } else {
                        i++
                    }
                } else {
                    break@loop
                }
            }
            // Only the away branch sets goalkeeper, so its held-back entry ends the list at full
            // width.
            goalkeeper?.let {
                val goals = timelineHelper.getMatchEventsForPlayer(matchEvents, it.lineup?.playerId!!, 0, 0L).size
                val goalsPen = timelineHelper.getMatchEventsForPlayer(matchEvents, it.lineup?.playerId!!, 0, 1L).size
                val yellowCard = timelineHelper.getMatchEventsForPlayer(matchEvents, it.lineup?.playerId!!, 2, 0L).isNotEmpty()
                val redCard = timelineHelper.getMatchEventsForPlayer(matchEvents, it.lineup?.playerId!!, 2, 2L).isNotEmpty()
                val subbed = timelineHelper.wasPlayerSubbed(matchEvents, null, it.lineup?.playerId)
                result.add(
                    LineupFormationListItem(
                        lineupListItemWidth = 100,
                        lineup = it,
                        goalCount = goals,
                        ownGoalCount = goalsPen,
                        yellowCarded = yellowCard,
                        redCarded = redCard,
                        substituted = subbed
                    )
                )
            }
        }
        return Single.just(result)
    }

    /**
     * Same deferred pattern as getPlayersWithFormation, but the failure is logged before being
     * replaced by an empty list, and the result is emitted 200 ms after it is ready.
     */
    override fun getConsolidatedSubs(match: Match): Single<ArrayList<SubstitutionListItem>> {
        return Single.defer { createSubs(match) }
            .doOnError { e -> Timber.e(e, "Error creating subs") }
            .onErrorResumeNext { Single.just(arrayListOf()) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .delay(200, TimeUnit.MILLISECONDS)
    }

    private fun createSubs(match: Match): Single<ArrayList<SubstitutionListItem>> {
        // Null events count as empty, so a match without events gives no substitutions.
        val event = match.matchEvents ?: arrayListOf()
        val subs = arrayListOf<SubstitutionListItem>()
        val subsHome = timelineHelper.getSubs(event, true)
        val subsAway = timelineHelper.getSubs(event, false)
        (subsHome + subsAway).forEach {
            val goalsIn = timelineHelper.getMatchEventsForPlayer(event, it.playerPrimary?.iterator()?.next()?.id!!, 0, 0L).size
            val goalsPenIn = timelineHelper.getMatchEventsForPlayer(event, it.playerPrimary?.iterator()?.next()?.id!!, 0, 1L).size
            val yellowCardIn = timelineHelper.getMatchEventsForPlayer(event, it.playerPrimary?.iterator()?.next()?.id!!, 2, 0L).isNotEmpty()
            val redCardIn = timelineHelper.getMatchEventsForPlayer(event, it.playerPrimary?.iterator()?.next()?.id!!, 2, 2L).isNotEmpty()

            val goalsOut = timelineHelper.getMatchEventsForPlayer(event, it.playerSecondary?.iterator()?.next()?.id!!, 0, 0L).size
            val goalsPenOut = timelineHelper.getMatchEventsForPlayer(event, it.playerSecondary?.iterator()?.next()?.id!!, 0, 1L).size
            val yellowCardOut = timelineHelper.getMatchEventsForPlayer(event, it.playerSecondary?.iterator()?.next()?.id!!, 2, 0L).isNotEmpty()
            val redCardOut = timelineHelper.getMatchEventsForPlayer(event, it.playerSecondary?.iterator()?.next()?.id!!, 2, 2L).isNotEmpty()
            subs.add(
                SubstitutionListItem(
                    substitution = it,
                    primaryGoalCount = goalsIn,
                    primaryOwnGoalCount = goalsPenIn,
                    primaryYellowCarded = yellowCardIn,
                    primaryRedCarded = redCardIn,
                    secondaryGoalCount = goalsOut,
                    secondaryOwnGoalCount = goalsPenOut,
                    secondaryYellowCarded = yellowCardOut,
                    secondaryRedCarded = redCardOut
                )
            )
        }
        // Latest minute first. The sort is stable, so equal minutes keep home-before-away order,
        // and a null minute sorts last.
        return Single.just(ArrayList(subs.sortedByDescending {
            it.substitution.matchEvent?.minute
        }))
    }

    /**
     * Splits on hyphens, e.g. "4-4-2" gives [4, 4, 2]; null gives null. Any part that is not an
     * integer throws NumberFormatException, which nothing here catches.
     */
    override fun formatFormation(formation: String?): List<Int>? = formation
        ?.split("-")
        ?.map { it.toInt() }

    /**
     * Entries whose lineup is null never match, since null compared with either flag is false.
     */
    override fun getLineup(fullLineup: List<Lineup>, isHomeEvent: Boolean, isBench: Boolean): List<Lineup> {
        return fullLineup.filter {
            it.lineup?.isHomeLineup == isHomeEvent && it.lineup?.isBench == isBench
        }
    }
}
