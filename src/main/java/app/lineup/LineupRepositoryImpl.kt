/*
 * Turns a match's cached lineup and events into list items for a formation view and a
 * substitutions list. Each player's goals, penalties and card flags come from queries to the
 * injected MatchStatsMapper. The public builders wrap private methods in Rx Singles that are
 * subscribed and observed on the injected scheduler. An error signalled by those Singles is
 * replaced with an empty list. filterLineup splits a full lineup into one side's starters or bench
 * in position order.
 */
package app.lineup

import com.taltalin.scores.data.football.match.cache.Lineup
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.MatchEvent
import com.taltalin.scores.ui.customListItem.LineupFormationListItem
import com.taltalin.scores.ui.customListItem.SubstitutionListItem
import logging.Logger
import timeline.MatchStatsMapper
import rx.Scheduler
import rx.Single
import rx.SingleSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class LineupRepositoryImpl @Inject constructor(
    private val timelineHelper: MatchStatsMapper,
    @Named("network_scheduler") private val scheduler: Scheduler
) : LineupRepository {

    /**
     * Splits on hyphens and parses each part, so "4-4-2" gives [4, 4, 2]. A null string gives
     * null. Any part that is not an integer, including the empty part in "4--2", throws
     * NumberFormatException.
     */
    override fun parseFormation(formation: String?): List<Int>? =
        formation?.split("-")?.map { s -> s.toInt() }
    /**
     * The error is logged before it is swallowed, because doOnError sits ahead of
     * onErrorResumeNext. The items are built synchronously during this call. The scheduler and the
     * 200 ms delay only change when the finished list reaches the subscriber.
     */
    override fun createSubstitutions(match: Match): Single<ArrayList<SubstitutionListItem>> =
        buildSubstitutionItems(match)
            .doOnError(::logSubsError)
            .onErrorResumeNext(::emptySubsOnError)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .delay(200, TimeUnit.MILLISECONDS)

    /**
     * The list is built synchronously during this call and then emitted on the injected scheduler,
     * with no delay.
     */
    override fun createPlayersWithFormation(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>> =
        buildFormationItems(
            formation,
            lineup,
            matchEvents,
            isHomeLineup
        ).onErrorResumeNext(::emptyLineupOnError)
            .doOnError(::logLineupError)
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    override fun filterLineup(
        fullLineup: List<Lineup>,
        isHomeEvent: Boolean,
        isBench: Boolean
    ): List<Lineup> {
        // Sorting comes before filtering, so the kept players stay in position order. An entry
        // whose lineup is null never matches and is dropped.
        return fullLineup.sortedWith(LineupPositionComparator())
            .filter { it.lineup?.isHomeLineup == isHomeEvent && it.lineup?.isBench == isBench }
    }

    /**
     * The passed lineup is changed: the goalkeeper entry is removed from the caller's list. Items
     * come out in display order, either the home keeper followed by the rows, or the rows followed
     * by the away keeper.
     */
    private fun buildFormationItems(
        formation: List<Int>,
        lineup: ArrayList<Lineup>,
        matchEvents: List<MatchEvent>?,
        isHomeLineup: Boolean
    ): Single<ArrayList<LineupFormationListItem>> {
        val formationItems = ArrayList<LineupFormationListItem>()
        var goalKeeper: Lineup? = null

        if (lineup.isNotEmpty()) {
            // home side puts its first player on top, away side puts its eleventh player at the bottom
            if (isHomeLineup) {
                createKeeper(
                    formationItems,
                    lineup[0],
                    matchEvents
                )
                // Removing the keeper before the loop keeps it out of the formation rows.
                lineup.removeAt(0)
            } else {
                // The away side needs at least eleven entries, or lineup[10] throws
                // IndexOutOfBoundsException.
                goalKeeper = lineup[10]
                lineup.removeAt(10)
            }
            var index = 0
            var positionInRow = 1
            for (currLineup in lineup) {
                // Players fill rows in list order. Once every row is full, index equals
                // formation.size and any remaining players are left out.
                if (index >= formation.size) break
                // Integer division gives each player an equal share of 100 for its row. For [4, 4,
                // 2], the first eight players get 25 and the last two get 50. A row of 3 gives 33,
                // and a row size of 0 throws ArithmeticException.
                val widthMultiplier = 100 / formation[index]
                // Each query needs a non-null player id, or the !! throws NullPointerException.
                // The sizes of the returned lists become the goal and penalty counts, and their
                // non-emptiness becomes the two card flags.
                val goalsCount = timelineHelper.filterEventsByPlayer(
                    matchEvents,
                    currLineup.lineup?.playerId!!,
                    0,
                    0L
                )
                val penaltyCount = timelineHelper.filterEventsByPlayer(
                    matchEvents,
                    currLineup.lineup?.playerId!!,
                    0,
                    1L
                )
                val playerIsYc = timelineHelper.filterEventsByPlayer(
                    matchEvents,
                    currLineup.lineup?.playerId!!,
                    2,
                    0L
                )
                val playerIsSecondYc = timelineHelper.filterEventsByPlayer(
                    matchEvents,
                    currLineup.lineup?.playerId!!,
                    2,
                    2L
                )
                val substituted = timelineHelper.isPlayerInvolved(
                    matchEvents,
                    null,
                    currLineup.lineup?.playerId!!
                )
                val item = LineupFormationListItem(
                    widthMultiplier,
                    currLineup,
                    goalsCount.size,
                    penaltyCount.size,
                    playerIsYc.isNotEmpty(),
                    playerIsSecondYc.isNotEmpty(),
                    substituted
                )
                formationItems.add(item)
                // move on to the next formation row once the current one is full
                if (positionInRow == formation[index]) {
                    // For [4, 4, 2], positionInRow runs from 1 to 4 in row 0. It then resets to 1
                    // as index moves to row 1, and so on.
                    index++
                    positionInRow = 1
                } else {
                    positionInRow++
                }
            }
            // goalKeeper is set only in the away branch, so only the away keeper is appended after
            // the rows.
            if (goalKeeper != null) {
                createKeeper(
                    formationItems,
                    goalKeeper,
                    matchEvents
                )
            }
        }
        return Single.just(formationItems)
    }

    /**
     * Adds the keeper with the full width of 100, using the same event queries as an outfield
     * player. A null keeper or player id throws NullPointerException at the first !!.
     */
    private fun createKeeper(
        formationItems: ArrayList<LineupFormationListItem>,
        keeper: Lineup?,
        matchEvents: List<MatchEvent>?
    ) {
        val goalsCount = timelineHelper.filterEventsByPlayer(
            matchEvents,
            keeper?.lineup?.playerId!!,
            0,
            0L
        )
        val penaltyCount = timelineHelper.filterEventsByPlayer(
            matchEvents,
            keeper.lineup?.playerId!!,
            0,
            1L
        )
        val playerIsYc = timelineHelper.filterEventsByPlayer(
            matchEvents,
            keeper.lineup?.playerId!!,
            2,
            0L
        )
        val playerIsSecondYc = timelineHelper.filterEventsByPlayer(
            matchEvents,
            keeper.lineup?.playerId!!,
            2,
            2L
        )
        val substituted = timelineHelper.isPlayerInvolved(
            matchEvents,
            null,
            keeper.lineup?.playerId!!
        )
        val goalKeeper =
            LineupFormationListItem(
                100,
                keeper,
                goalsCount.size,
                penaltyCount.size,
                playerIsYc.isNotEmpty(),
                playerIsSecondYc.isNotEmpty(),
                substituted
            )
        formationItems.add(goalKeeper)
    }

    private fun buildSubstitutionItems(match: Match): Single<ArrayList<SubstitutionListItem>> {
        // A null event list is replaced by an empty one before querying.
        val matchEvents = match.matchEvents ?: ArrayList()
        // The results for true and for false are concatenated, and each event in them becomes one
        // substitution item.
        val subs = timelineHelper.filterEventsByTeam(
            matchEvents,
            true
        ) + timelineHelper.filterEventsByTeam(matchEvents, false)

        val substitutionItems = ArrayList<SubstitutionListItem>()
        for (sub in subs) {
            // Stats are gathered for the first player in playerPrimary and the first in
            // playerSecondary. A null or empty collection, or a null id, throws.
            val primaryPlayerGoals = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerPrimary?.iterator()?.next()?.id!!,
                0,
                0L
            )
            val primaryPlayerPens = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerPrimary!!.iterator().next().id!!,
                0,
                1L
            )
            val primaryPlayerIsYc = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerPrimary!!.iterator().next().id!!,
                2,
                0L
            )
            val primaryPlayerIsSecondYc = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerPrimary!!.iterator().next().id!!,
                2,
                2L
            )
            val secondaryPlayerGoals = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerSecondary?.iterator()?.next()?.id!!,
                0,
                0L
            )
            val secondaryPlayerPens = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerSecondary!!.iterator().next().id!!,
                0,
                1L
            )
            val secondaryPlayerIsYc = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerSecondary!!.iterator().next().id!!,
                2,
                0L
            )
            val secondaryPlayerIsSecondYc = timelineHelper.filterEventsByPlayer(
                matchEvents,
                sub.playerSecondary!!.iterator().next().id!!,
                2,
                2L
            )
            substitutionItems.add(
                SubstitutionListItem(
                    sub, primaryPlayerGoals.size, primaryPlayerPens.size,
                    primaryPlayerIsYc.isNotEmpty(), primaryPlayerIsSecondYc.isNotEmpty(),
                    secondaryPlayerGoals.size, secondaryPlayerPens.size,
                    secondaryPlayerIsYc.isNotEmpty(), secondaryPlayerIsSecondYc.isNotEmpty()
                )
            )
        }
        // The sort puts the latest minute first, and the result is copied into a new ArrayList to
        // match the return type.
        return Single.just(ArrayList<SubstitutionListItem>(substitutionItems.sortedWith(SubstitutionMinuteComparator())))
    }

    private fun logSubsError(it: Throwable) = Logger.error(it, "Error creating subs")
    /**
     * Both fallbacks ignore the throwable and emit a new empty list.
     */
    private fun emptySubsOnError(it: Throwable): SingleSource<ArrayList<SubstitutionListItem>?>? =
        Single.just(ArrayList<SubstitutionListItem>())

    private fun emptyLineupOnError(it: Throwable): SingleSource<ArrayList<LineupFormationListItem>?>? =
        Single.just(ArrayList<LineupFormationListItem>())
    private fun logLineupError(it: Throwable) = Logger.error(it, "Error get lineup")
}
