/*
 * Loads a football match for the UI, first from the local database and then from the network, and
 * keeps the match-related tables up to date. getMatch emits any cached Match, then fetches the
 * match response, refreshes the league tables of its tournament, turns the response into entities
 * (teams, lineups, players, events, stats, scores, penalties, previous meetings, betting-market
 * stats) and writes them in a fixed sequence before reading the match back from the cache. Entity
 * building shares the players field between updateMatchCache and createMatchEvents. The class also
 * adds and removes favourite matches, keeping a notification topic subscription in step with each
 * change.
 */
package com.taltalin.scores.data.football.match

import com.taltalin.scores.data.football.footballFixture.cache.score.DbScoreService
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity
import com.taltalin.scores.data.football.footballFixture.cache.team.DbTeamService
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity
import com.taltalin.scores.data.football.match.api.MatchRequester
import com.taltalin.scores.data.football.match.api.response.CardResponse
import com.taltalin.scores.data.football.match.api.response.GoalResponse
import com.taltalin.scores.data.football.match.api.response.MatchResponse
import com.taltalin.scores.data.football.match.api.response.MissedPenaltiesResponse
import com.taltalin.scores.data.football.match.api.response.SubstitutionResponse
import com.taltalin.scores.data.football.match.cache.Match
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.DbBettingMarketStatsService
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity
import com.taltalin.scores.data.football.match.cache.lineup.DbLineupService
import com.taltalin.scores.data.football.match.cache.lineup.LineupEntity
import com.taltalin.scores.data.football.match.cache.match.DbMatchService
import com.taltalin.scores.data.football.match.cache.match.MatchEntity
import com.taltalin.scores.data.football.match.cache.matchEvent.DbMatchEventService
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventEntity
import com.taltalin.scores.data.football.match.cache.matchStats.DbMatchStatsService
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity
import com.taltalin.scores.data.football.match.cache.penalty.DbPenaltyService
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyEntity
import com.taltalin.scores.data.football.match.cache.player.DbPlayerService
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity
import com.taltalin.scores.data.football.match.cache.previousMeetings.DbPreviousMeetingService
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingEntity
import com.taltalin.scores.data.football.tournament.TournamentRepository
import com.taltalin.scores.utils.Constants
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.firebase.FirebaseHelper
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Each database service and the requester comes through a Provider, so an instance is obtained
 * with get() on each call rather than held. Every public stream subscribes and observes on the
 * scheduler named network_scheduler.
 */
@Singleton
class MatchRepository @Inject internal constructor(
        @param:Named("network_scheduler") private val scheduler: Scheduler,
        private val favouriteMatchService: Provider<DbFavouriteMatchService>,
        private val matchRequester: Provider<MatchRequester>,
        private val firebaseHelper: FirebaseHelper,
        private val dbMatchService: Provider<DbMatchService>,
        private val dbLineupService: Provider<DbLineupService>,
        private val dbMatchEventService: Provider<DbMatchEventService>,
        private val dbMatchStatsService: Provider<DbMatchStatsService>,
        private val dbPlayerService: Provider<DbPlayerService>,
        private val dbTeamService: Provider<DbTeamService>,
        private val dbPenaltyService: Provider<DbPenaltyService>,
        private val dbScoreService: Provider<DbScoreService>,
        private val dbPreviousMeetingService: Provider<DbPreviousMeetingService>,
        private val dbBettingMarketStatsService: Provider<DbBettingMarketStatsService>,
        private val dateTimeHelper: DateTimeHelper,
        private val tournamentRepository: TournamentRepository
) {

    /**
     * Player list for the match being written; updateMatchCache replaces it with the lineup and
     * bench players, and createMatchEvents then appends players met in events that are not already
     * in it.
     */
    private var players: ArrayList<PlayerEntity> = ArrayList()

    private fun getCachedMatch(matchId: Long): Maybe<Match> {

        // A Maybe from the match cache; when the match is not stored it completes empty. Errors
        // are printed and still passed downstream.
        return dbMatchService
                .get()
                .getMatch(matchId)
                .doOnError { e -> e.printStackTrace() }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Failures go to Timber.e with the error message and the stack trace is printed.
     */
    private fun getMatchApi(matchId: Long): Single<MatchResponse> {

        // The error is only logged here; nothing resumes the stream, so it still reaches the
        // subscriber.
        return matchRequester.get()
                .getMatch(matchId)
                .doOnError { e ->
                    Timber.e(e, "error getMatchApi: ${e.message}")
                    e.printStackTrace()
                }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Fetches the match, refreshes the league tables for its tournament and season, then writes
     * everything to the cache and emits the re-read Match. The success is emitted 300 ms late. If
     * tournamentId or seasonId is null, the !! throws inside flatMap and the Single ends in error
     * without writing anything.
     */
    private fun initMatchUpdate(matchId: Long): Single<Match> {
        return getMatchApi(matchId)
                .flatMap { matchResponse ->

                    tournamentRepository.getUpdatedLeagueTables(matchResponse.tournamentId!!, matchResponse.seasonId!!)
                            .flatMap {
                                // The league-table result is ignored; it only has to succeed
                                // before the cache is written.
                                updateMatchCache(matchId, matchResponse)
                            }

                }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .delay(300, TimeUnit.MILLISECONDS)
    }

    /**
     * The lock covers building the entities and resetting players; the nested inserts inside
     * flatMap run later, when the returned Single is subscribed, so they run outside the lock.
     */
    @Synchronized
    private fun updateMatchCache(matchId: Long, response: MatchResponse): Single<Match> {

        // The match row itself comes straight from the response; everything below derives the
        // child rows.
        val match = MatchEntity.createMatchEntity(response)

        // Missing ids fall back to 0 and missing team names to an empty string, so entity creation
        // never gets null for these values.
        val responseId = response.id ?: 0
        val homeTeamId = response.teamHome?.id ?: 0
        val homeTeamName = response.teamHome?.name ?: ""
        val homeForm = response.teamHome?.form
        val homeKit = response.teamHome?.kit
        val homeTeam = TeamEntity.createTeamEntity(homeTeamId, homeTeamName, homeForm, homeKit)
        val awayTeamId = response.teamAway?.id ?: 0
        val awayTeamName = response.teamAway?.name ?: ""
        val awayForm = response.teamAway?.form
        val awayKit = response.teamAway?.kit
        val awayTeam = TeamEntity.createTeamEntity(awayTeamId, awayTeamName, awayForm, awayKit)

        // Starters and bench players of each team are tagged with that team's id; a null lineup or
        // bench is passed through to the factory as is.
        val homeLineupPlayers = PlayerEntity.createPlayerEntities(homeTeamId, response.teamHome?.lineup)
        val homeBenchPlayers = PlayerEntity.createPlayerEntities(homeTeamId, response.teamHome?.bench)
        val awayLineupPlayers = PlayerEntity.createPlayerEntities(awayTeamId, response.teamAway?.lineup)
        val awayBenchPlayers = PlayerEntity.createPlayerEntities(awayTeamId, response.teamAway?.bench)

        val lineup = ArrayList<LineupEntity>()

        // Starters are sorted by role in this order: goalkeeper code first, then D, M, F. A role
        // not in the list gets indexOf -1 and sorts before the goalkeeper.
        val order = listOf("G", "D", "M", "F")
        // One-based rank of each starter after sorting. It is used only when the response gives no
        // position.
        var counter = 0
        response.teamHome?.lineup?.sortedBy { player ->
            order.indexOf(player.role)
        }
                ?.forEach { player ->
                    counter++
                    val id = player.id ?: 0
                    // The two flags read true,false for a home starter. For example, the third
                    // starter with position 0 gets position 3, and one with position 7 keeps 7.
                    lineup.add(LineupEntity.createLineup(responseId, id, getPosition(player.position ?: 0, counter), true, false))
                }

        response.teamHome?.bench?.forEach { player ->
            val id = player.id ?: 0
            // Bench players keep the response position as is, with 0 when it is missing; no
            // counter fallback is applied. The flags true,true mark home and bench.
            lineup.add(LineupEntity.createLineup(responseId, id, player.position ?: 0, true, true))
        }

        // The rank restarts so that away starters are numbered from 1 as well.
        counter = 0
        response.teamAway?.lineup?.sortedBy { player ->
            order.indexOf(player.role)
        }
                ?.forEach { player ->
                    counter++
                    val id = player.id ?: 0
                    lineup.add(LineupEntity.createLineup(responseId, id, getPosition(player.position ?: 0, counter), false, false))
                }

        response.teamAway?.bench?.forEach { player ->
            val id = player.id ?: 0
            lineup.add(LineupEntity.createLineup(responseId, id, player.position ?: 0, false, true))
        }

        // A fresh list is assigned, not cleared, so a list captured by an earlier call stays
        // unchanged. Order: home starters, away starters, home bench, away bench.
        players = ArrayList()
        players.addAll(homeLineupPlayers)
        players.addAll(awayLineupPlayers)
        players.addAll(homeBenchPlayers)
        players.addAll(awayBenchPlayers)

        val teams = ArrayList<TeamEntity>()
        teams.addAll(homeTeam)
        teams.addAll(awayTeam)

        // A null score list or null previous meetings become empty lists, giving no rows rather
        // than an error.
        val scores = ScoreEntity.createScoreEntities(responseId, response.score ?: ArrayList())
        val previousMeetings = PreviousMeetingEntity.createPreviousMeetings(responseId, response.teamHome?.previousMeetings
                ?: ArrayList())
        // Both teams must carry matchStats. A missing value throws here, and inside
        // initMatchUpdate's flatMap that becomes an error of the returned Single.
        val homeStats = MatchStatsEntity.createMatchStats(responseId, true, response.teamHome?.matchStats!!)
        val awayStats = MatchStatsEntity.createMatchStats(responseId, false, response.teamAway?.matchStats!!)

        val penalties = ArrayList<PenaltyEntity>()
        penalties.addAll(PenaltyEntity.createPenaltyEntities(responseId, response.penaltiesHome
                ?: ArrayList(), true))
        penalties.addAll(PenaltyEntity.createPenaltyEntities(responseId, response.penaltiesAway
                ?: ArrayList(), false))

        // The event lists themselves may be null; createMatchEvents skips a null list.
        val homeGoals = response.teamHome!!.goals
        val homeCards = response.teamHome!!.cards
        val homeSubs = response.teamHome!!.substitutions
        val homeMissedPenalties = response.teamHome!!.missedPenalties
        val awayGoals = response.teamAway!!.goals
        val awayCards = response.teamAway!!.cards
        val awaySubs = response.teamAway!!.substitutions
        val awayMissedPenalties = response.teamAway!!.missedPenalties

        // Besides returning the events, this call appends to players any scorer, assister, carded
        // player, substitute or penalty taker not yet present.
        val matchEvents = createMatchEvents(response.teamHome!!.id, response.teamAway!!.id, response.id!!, homeGoals, homeCards, homeSubs, homeMissedPenalties, awayGoals, awayCards, awaySubs, awayMissedPenalties)
        // Captures the current list reference for the player insert further down. A later call
        // that reassigns players does not change what this chain writes.
        val matchPlayers = players

        // Goals of type 4 and 1 are not counted; without goal events the last score value is used
        val homeGoalsCount = if (!homeGoals.isNullOrEmpty()) homeGoals.count {
            it.type != 4L && it.type != 1L
        } else if (!response.score.isNullOrEmpty()) response.score!!.last().value!!.first().toString().toInt() else -1
        // Same rule as the home count, reading the last element of the final score value instead
        // of the first.
        val awayGoalsCount = if (!awayGoals.isNullOrEmpty()) awayGoals.count {
            it.type != 4L && it.type != 1L
        } else if (!response.score.isNullOrEmpty()) response.score!!.last().value!!.last().toString().toInt() else -1
        // One row per match, built from the goal counts above, the raw card lists and both stats
        // entities.
        val bettingMarketStats = arrayListOf(
                BettingMarketStatsEntity.createBettingMarketStatsEntity(response.id!!, homeGoalsCount, awayGoalsCount, response.teamHome!!.cards, response.teamAway!!.cards, homeStats, awayStats)
        )

        // Inserts run one after another, each waiting for the previous one to succeed: match,
        // lineup, events, home stats, scores, away stats, teams, penalties, betting stats,
        // players, previous meetings. An error stops the remaining inserts, and rows already
        // written are not removed by this code.
        return dbMatchService
                .get()
                .insertMatch(match)
                .flatMap {
                    dbLineupService
                            .get()
                            .insertLineup(lineup)
                            .flatMap {

                                dbMatchEventService
                                        .get()
                                        .insertMatchEvents(matchEvents)
                                        .flatMap {

                                            dbMatchStatsService
                                                    .get()
                                                    .insertMatchStats(homeStats)
                                                    .flatMap {

                                                        dbScoreService
                                                                .get()
                                                                .insertScores(scores)
                                                                .flatMap {

                                                                    dbMatchStatsService
                                                                            .get()
                                                                            .insertMatchStats(awayStats)
                                                                            .flatMap {

                                                                                dbTeamService
                                                                                        .get()
                                                                                        .insertTeams(teams)
                                                                                        .flatMap {

                                                                                            dbPenaltyService
                                                                                                    .get()
                                                                                                    .insertPenalties(penalties)
                                                                                                    .flatMap {

                                                                                                        dbBettingMarketStatsService
                                                                                                                .get()
                                                                                                                .insertBettingMarketStats(bettingMarketStats)
                                                                                                                .flatMap {

                                                                                                                    dbPlayerService
                                                                                                                            .get()
                                                                                                                            .insertPlayers(matchPlayers)
                                                                                                                            .flatMap {

                                                                                                                                dbPreviousMeetingService
                                                                                                                                        .get()
                                                                                                                                        .insertPreviousMeetings(previousMeetings)
                                                                                                                                        .flatMap {
                                                                                                                                            // The emitted Match is read back from the database,
                                                                                                                                            // not built from the response. If the read finds
                                                                                                                                            // nothing, toSingle makes the Single fail with
                                                                                                                                            // NoSuchElementException.
                                                                                                                                            getCachedMatch(matchId).toSingle()
                                                                                                                                        }
                                                                                                                            }
                                                                                                                }
                                                                                                    }
                                                                                        }
                                                                            }
                                                                }
                                                    }
                                        }
                            }

                }
    }

    /**
     * Emits up to two values: the cached match if present, then the freshly written one. The
     * network update is subscribed only after the cache Maybe completes, and an error from the
     * cache read ends the stream before any network call is made.
     */
    fun getMatch(matchId: Long): Flowable<Match> {
        return Maybe.concat(
                getCachedMatch(matchId),
                initMatchUpdate(matchId)
                        .toMaybe()
        )
    }

    fun deleteOutOfDateFavourites(): Single<Boolean> {
        // Cutoff in seconds: the start of today (milliseconds from the helper) converted to
        // seconds, plus 8 hours. For example, 1 000 000 000 000 ms becomes 1 000 000 000 s, plus
        // 28 800, giving 1 000 028 800.
        val ts = TimeUnit.MILLISECONDS.toSeconds(dateTimeHelper.getTimeAtStartOfToday()) + TimeUnit.HOURS.toSeconds(8)
        return favouriteMatchService
                .get()
                .removeOutOfDateFavourites(ts)
                .doOnError { e -> Timber.e(e, e.message) }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }

    /**
     * Stores the favourite with its kickoff time and emits the service's status. Only a true
     * status triggers the topic subscription.
     */
    fun favouriteMatch(matchId: Long, kickoffTime: Long): Single<Boolean> {
        return favouriteMatchService
                .get()
                .addFavourite(FavouriteMatchEntity(matchId, kickoffTime))
                .flatMap { status ->
                    if (status) {
                        // The topic name is football_ followed by the match id, the same name
                        // removeFavourite unsubscribes from.
                        firebaseHelper.subscribeToNotificationTopic("football_${matchId}")
                    }
                    Single.just(status)
                }
                .doOnError { e -> e.printStackTrace() }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Any database error is printed and then turned into false, so callers never see an error from
     * this check.
     */
    fun isMatchFavourite(matchId: Long): Single<Boolean> {
        return favouriteMatchService
                .get()
                .isMatchFavourite(matchId)
                .doOnError { e -> e.printStackTrace() }
                .onErrorResumeNext { _ -> Single.just(false) }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }

    /**
     * Mirror of favouriteMatch: the topic is left only when the service reports that a row was
     * removed.
     */
    fun removeFavourite(matchId: Long): Single<Boolean> {
        return favouriteMatchService
                .get()
                .removeFavourite(matchId)
                .flatMap { status ->
                    if (status) {
                        firebaseHelper.unSubscribeToNotificationTopic("football_${matchId}")
                    }
                    Single.just(status)
                }
                .doOnError { e -> e.printStackTrace() }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * A position of 0 means the response gave none, so the starter's sorted rank is used in its
     * place.
     */
    private fun getPosition(position: Int, counter: Int): Int {
        return if (position == 0) {
            counter
        } else {
            position
        }
    }

    // Maps the special negative minute codes of a card to a minute
    private fun verifyMinute(minuteOfCard: Double): Double {
        // The mapping by input: -1 or -2 gives -1.0, -3 gives 45.5, -4 gives 999.0, and any other
        // value, including -5, is returned unchanged.
        if (minuteOfCard == -1.0 || minuteOfCard == -2.0) {
            return -1.0
        }
        if (minuteOfCard == -3.0) {
            return 45.5
        }
        if (minuteOfCard == -4.0) {
            return 999.0
        }
        return minuteOfCard
    }

    /**
     * Builds events for the home team and then the away team. Each side goes through goals, cards,
     * substitutions and missed penalties, and every event is tied to matchId with a flag that is
     * true for home. A null list adds nothing.
     */
    private fun createMatchEvents(homeId: Long,
                                  awayId: Long,
                                  matchId: Long,
                                  homeGoals: List<GoalResponse>?,
                                  homeCards: List<CardResponse>?,
                                  homeSubs: List<SubstitutionResponse>?,
                                  homePenalties: List<MissedPenaltiesResponse>?,
                                  awayGoals: List<GoalResponse>?,
                                  awayCards: List<CardResponse>?,
                                  awaySubs: List<SubstitutionResponse>?,
                                  awayPenalties: List<MissedPenaltiesResponse>?
    ): List<MatchEventEntity> {

        val events = ArrayList<MatchEventEntity>()
        // A goal stores the scorer as the first player and the assister as the second, with 0 for
        // a missing one. A missing minute becomes 0.0.
        homeGoals?.forEach { goal ->
            events.add(MatchEventEntity.createMatchEvents(0,
                    matchId,
                    true,
                    goal.type,
                    Constants.matchEventType.GOAL,
                    goal.player?.id ?: 0,
                    goal.assistedBy?.id ?: 0,
                    goal.minute?.toDouble() ?: 0.0
            ))
            val player = PlayerEntity.createPlayerEntity(homeId, goal.player)
            // Duplicates are checked with the entity's equals, so a player who already came from
            // the lineup or an earlier event is not added again.
            if (!players.contains(player)) players.add(player)
            val assist = PlayerEntity.createPlayerEntity(homeId, goal.assistedBy)
            if (!players.contains(assist)) players.add(assist)

        }

        // Card minutes pass through verifyMinute. A card whose mapped minute is -5.0 adds no event
        // and no player; for example, a raw -5 is dropped, while a raw -3 is stored at 45.5.
        homeCards?.forEach { card ->
            val minute = verifyMinute(card.minute?.toDouble() ?: 0.0)
            if (minute != -5.0) {
                events.add(MatchEventEntity.createMatchEvents(0, matchId, true, card.type, Constants.matchEventType.CARD, card.player?.id
                        ?: 0, null, minute))
                val player = PlayerEntity.createPlayerEntity(homeId, card.player)
                if (!players.contains(player)) players.add(player)
            }
        }
        // A substitution stores the incoming player as the first player and the outgoing one as
        // the second. Its detail type is null.
        homeSubs?.forEach { sub ->
            events.add(MatchEventEntity.createMatchEvents(0,
                    matchId,
                    true,
                    null,
                    Constants.matchEventType.SUB,
                    sub.playerIn?.id ?: 0,
                    sub.playerOut?.id ?: 0,
                    sub.minute?.toDouble() ?: 0.0))
            val playerIn = PlayerEntity.createPlayerEntity(homeId, sub.playerIn)
            if (!players.contains(playerIn)) players.add(playerIn)
            val playerOut = PlayerEntity.createPlayerEntity(homeId, sub.playerOut)
            if (!players.contains(playerOut)) players.add(playerOut)
        }

        // A missed penalty records only the taker, with no second player and a null detail type.
        homePenalties?.forEach { penalty ->
            events.add(MatchEventEntity.createMatchEvents(0, matchId, true, null, Constants.matchEventType.MISSED_PEN, penalty.playerResponse.id
                    ?: 0,
                    null, penalty.minute?.toDouble() ?: 0.0))
            val missed = PlayerEntity.createPlayerEntity(homeId, penalty.playerResponse)
            if (!players.contains(missed)) players.add(missed)

        }

        // Same handling as the home goals, with the away flag false and away team id.
        awayGoals?.forEach { goal ->
            events.add(MatchEventEntity.createMatchEvents(0,
                    matchId,
                    false,
                    goal.type,
                    Constants.matchEventType.GOAL,
                    goal.player?.id ?: 0,
                    goal.assistedBy?.id ?: 0,
                    goal.minute?.toDouble() ?: 0.0
            ))
            val player = PlayerEntity.createPlayerEntity(awayId, goal.player)
            if (!players.contains(player)) players.add(player)
            val assist = PlayerEntity.createPlayerEntity(awayId, goal.assistedBy)
            if (!players.contains(assist)) players.add(assist)

        }

        awayCards?.forEach { card ->
            val minute = verifyMinute(card.minute?.toDouble() ?: 0.0)
            if (minute != -5.0) {
                events.add(MatchEventEntity.createMatchEvents(0, matchId, false, card.type, Constants.matchEventType.CARD, card.player?.id
                        ?: 0, null, minute))

                val player = PlayerEntity.createPlayerEntity(awayId, card.player)
                if (!players.contains(player)) players.add(player)
            }
        }
        awaySubs?.forEach { sub ->
            events.add(MatchEventEntity.createMatchEvents(0,
                    matchId,
                    false,
                    null,
                    Constants.matchEventType.SUB,
                    sub.playerIn?.id ?: 0,
                    sub.playerOut?.id ?: 0,
                    sub.minute?.toDouble() ?: 0.0))

            val playerIn = PlayerEntity.createPlayerEntity(awayId, sub.playerIn)
            if (!players.contains(playerIn)) players.add(playerIn)
            val playerOut = PlayerEntity.createPlayerEntity(awayId, sub.playerOut)
            if (!players.contains(playerOut)) players.add(playerOut)
        }

        awayPenalties?.forEach { penalty ->
            events.add(MatchEventEntity.createMatchEvents(0, matchId, false, null, Constants.matchEventType.MISSED_PEN, penalty.playerResponse.id
                    ?: 0,
                    null, penalty.minute?.toDouble() ?: 0.0))

            val missed = PlayerEntity.createPlayerEntity(awayId, penalty.playerResponse)
            if (!players.contains(missed)) players.add(missed)
        }
        // The events keep insertion order: all home events grouped by kind, then all away events.
        return events
    }

}
