/*
 * Loads a tennis match from the network, writes it and values derived from it into several local
 * database tables, and serves matches cache-first. A fetched match passes through
 * updateMatchCache, which writes the fixture, current game, set scores, set-based key stats,
 * venue, tournament round and stats one after another, then reads the fixture back from the
 * database. The point-by-point feed is fetched separately, and counts taken from it are stored as
 * key stats. All chains subscribe and observe on the injected network scheduler.
 */
package com.taltalin.scores.data.tennis.match

import android.content.Context
import android.text.format.DateUtils
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import com.taltalin.scores.data.keySportStats.KeySportStatsRepository
import com.taltalin.scores.data.tennis.fixtures.api.response.TennisSetScoresResponse
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameEntity
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureEntity
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoresEntity
import com.taltalin.scores.data.tennis.match.api.TennisMatchRequester
import com.taltalin.scores.data.tennis.match.api.response.TennisMatchResponse
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService
import com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsEntity
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService
import com.taltalin.scores.data.tennis.match.cache.venue.TennisVenueEntity
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.DbTennisTournamentRoundService
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.TennisTournamentRoundEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Response
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Dependencies arrive as Providers and are resolved with get() inside each call, so a service
 * instance is obtained only when a chain is built.
 */
@Singleton
class TennisMatchRepository @Inject constructor(
        @param:Named("network_scheduler") private val scheduler: Scheduler,
        private val tennisMatchRequester: Provider<TennisMatchRequester>,
        private val dbTennisFixtureService: Provider<DbTennisFixtureService>,
        private val dbCurrentGameService: Provider<DbCurrentGameService>,
        private val dbTennisSetScoresService: Provider<DbTennisSetScoresService>,
        private val dbTennisTournamentRoundService: Provider<DbTennisTournamentRoundService>,
        private val dbTennisVenueService: Provider<DbTennisVenueService>,
        private val dbTennisStatsService: Provider<DbTennisStatsService>,
        private val keySportStatsRepository: KeySportStatsRepository,
        private val context: Context
) {
    /**
     * Computes two values from the per-set scores and stores them as key stats under keys 4 and 5.
     * Example: sets 6-4, 3-6 and 6-6 with tiebreak 7-5 give finalHome 15 and finalAway 16, so the
     * first value is 1. Home wins two sets and away wins one, so the second value is also 1.
     */
    private fun cacheKeyMatchStatsSets(
            fixtureId: Long,
            setScoresResponse: List<TennisSetScoresResponse>
    ): Single<Boolean> {
        var finalHome = 0
        var finalAway = 0
        // Despite their names, these two count sets won, not games.
        var totalGamesHome = 0
        var totalGamesAway = 0

        for (setResponse in setScoresResponse) {
            finalHome += setResponse.homeScore ?: 0
            finalAway += setResponse.awayScore ?: 0
            // A null set score counts as 0. An equal set score goes to the side with more tiebreak
            // points. If the tiebreak scores are also equal, or both null, the set goes to away.
            when {
                ((setResponse.homeScore ?: 0) > (setResponse.awayScore ?: 0)) -> totalGamesHome += 1
                (setResponse.homeScore == setResponse.awayScore) -> {
                    if ((setResponse.homeTieBreakScore
                                    ?: 0) > (setResponse.awayTieBreakScore ?: 0)) {
                        totalGamesHome += 1
                    } else {
                        totalGamesAway += 1
                    }
                }
                else -> totalGamesAway += 1
            }
        }

        // Both results are absolute differences, so they never go below zero and carry no sign for
        // which side leads.
        val totalGamesPlayed = if (finalHome > finalAway) finalHome - finalAway
        else finalAway - finalHome
        val totalLeadBySets = if (totalGamesHome > totalGamesAway) totalGamesHome - totalGamesAway
        else totalGamesAway - totalGamesHome

        val keySportStats = ArrayList<KeySportStatsEntity>()

        // The values are stored as strings. An empty set list stores "0" under both keys.
        keySportStats.add(KeySportStatsEntity.createKeyStat(4, fixtureId, totalGamesPlayed.toString()))
        keySportStats.add(KeySportStatsEntity.createKeyStat(5, fixtureId, totalLeadBySets.toString()))

        return keySportStatsRepository.insertKeySportStats(keySportStats)
    }

    /**
     * Stores a total-points value under key 1 and the number of games under key 2, taken from the
     * point-by-point responses. Null responses, null game lists and null point lists each add
     * nothing.
     */
    private fun cachePointByPointKeyStats(fixtureId: Long, response: List<TennisPointByPointResponse?>
                                          , numberOfPoints: String?): Single<Boolean> {
        var tiebreaker = 0
        var pointCount = 0

        for (listResponse in response) {
            // Adds the number of games in each response, not the number of points.
            pointCount += listResponse?.games?.size ?: 0

            listResponse?.games?.forEach {
                // Despite its name, this sums the points in every game, tiebreak or not.
                tiebreaker += it?.points?.size ?: 0
                it?.points?.forEach { pointResponse ->
                    pointResponse?.home?.toInt()
                    pointResponse?.away?.toInt()
                }
            }
        }

        // The point count header wins over the locally counted points when present
        val hasPointCount = numberOfPoints != null && numberOfPoints.isNotEmpty()

        // Without the header, the point sum is added twice. Example: two games with 4 and 5 points
        // give pointCount 2 and tiebreaker 9, so the total is 9 + 2 + 9 = 20. A header that is not
        // a number makes toInt throw, which fails the returned Single.
        val totalPoint = if (hasPointCount) numberOfPoints!!.toInt() else tiebreaker + pointCount + tiebreaker
        val keySportStats = ArrayList<KeySportStatsEntity>()
        keySportStats.add(KeySportStatsEntity.createKeyStat(1L, fixtureId, totalPoint.toString()))
        keySportStats.add(KeySportStatsEntity.createKeyStat(2L, fixtureId, pointCount.toString()))

        return keySportStatsRepository.insertKeySportStats(keySportStats)
    }

    /**
     * Empty when the fixture is not in the database, and errors are logged but still passed on.
     */
    private fun getCachedMatch(fixtureId: Long): Maybe<TennisFixture> {
        return dbTennisFixtureService.get().getMatch(fixtureId)
                .doOnError { e -> Timber.e(e, e.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Fetches the match, writes it through updateMatchCache and emits the fixture read back from
     * the database. That emission is held back 300 ms after the write finishes.
     */
    private fun getMatchApi(fixtureId: Long): Single<TennisFixture> {
        return tennisMatchRequester.get().getMatch(fixtureId)
                .flatMap({ response ->
                    updateMatchCache(fixtureId, response)
                            .delay(300, TimeUnit.MILLISECONDS)
                })
                .doOnError { e -> Timber.e(e, e.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    private fun shouldUpdateMatch(fixtureId: Long): Maybe<Boolean> {
        return getCachedMatch(fixtureId)
                .flatMap {
                    val cacheCountDown = it.tennisFixtureEntity!!.cachedTimestamp + DateUtils.SECOND_IN_MILLIS * 15
                    val currentTime = System.currentTimeMillis()
                    if (currentTime > cacheCountDown) {
                        updateFixturesCachedTimestamp(fixtureId)
                                .flatMapMaybe { Maybe.just(true) }
                    } else {
                        Maybe.just(false)
                    }
                }
                .doOnError { e -> Timber.e(e, e.message) }
                .defaultIfEmpty(true)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    private fun updateFixturesCachedTimestamp(fixtureId: Long): Single<Boolean> {
        return dbTennisFixtureService.get().updateTennisCachedTimestamp(fixtureId)
                .doOnError { e -> Timber.e(e, e.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Each write starts only after the previous one succeeds, so the tables are filled in a fixed
     * order. Any failure stops the remaining writes and fails the returned Single, and writes
     * already done stay in place.
     */
    private fun updateMatchCache(fixtureId: Long, tennisMatchResponse: TennisMatchResponse): Single<TennisFixture> {
        // The fixture is written first, before the rows keyed by the same fixtureId.
        return dbTennisFixtureService.get().upsertFixtures(TennisFixtureEntity.createTennisMatch(tennisMatchResponse))
                .doOnError { e -> Timber.e(e, e.message) }
                .flatMap {
                    dbCurrentGameService.get().insertCurrentGame(TennisCurrentGameEntity
                            .createCurrentGame(context, fixtureId, tennisMatchResponse.currentGame))
                            .flatMap {
                                dbTennisSetScoresService.get()
                                        .insertSetScores(TennisSetScoresEntity.createSetScores(fixtureId,
                                                tennisMatchResponse.setScores ?: arrayListOf()))
                                        .flatMap {
                                            // Null set scores are replaced by an empty list here
                                            // too, so the key stats are still written, with "0"
                                            // values.
                                            cacheKeyMatchStatsSets(fixtureId, tennisMatchResponse.setScores
                                                    ?: arrayListOf())
                                                    .flatMap {
                                                        dbTennisVenueService.get()
                                                                .insertVenue(TennisVenueEntity.createTennisVenue(tennisMatchResponse.venue))
                                                                .flatMap {
                                                                    dbTennisTournamentRoundService.get()
                                                                            .insertTennisTournamnetRound(
                                                                                    TennisTournamentRoundEntity
                                                                                            .createTournamentRound(fixtureId, tennisMatchResponse.tournamentRound))
                                                                            .flatMap {
                                                                                dbTennisStatsService.get()
                                                                                        .insertStats(TennisStatsEntity.createStats(fixtureId, tennisMatchResponse.stats
                                                                                                ?: arrayListOf()))
                                                                                        .flatMap {
                                                                                            // The result comes from the database rather than the
                                                                                            // response. If the read finds nothing, toSingle
                                                                                            // fails with NoSuchElementException.
                                                                                            getCachedMatch(fixtureId)
                                                                                                    .toSingle()
                                                                                        }
                                                                            }
                                                                }
                                                    }
                                        }
                            }
                }
                .doOnError { e -> Timber.e(e, "updateMatchCache ${e.message}") }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Returns the raw point-by-point list after storing its key stats, and passes the
     * X-Point-Count header through as the point total. A missing body makes the !! throw.
     */
    fun getMatchPointByPoint(matchId: Long): Single<List<TennisPointByPointResponse?>> {
        return tennisMatchRequester.get().getMatchPointByPoint(matchId)
                .flatMap { response ->
                    cachePointByPointKeyStats(matchId, response.body()!!, response.headers().get("X-Point-Count"))
                            .flatMap { Single.just<List<TennisPointByPointResponse?>>(response.body()!!) }
                }
                .onErrorResumeNext(Single.just(arrayListOf()))
                .doOnError { e -> Timber.e(e, e.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    /**
     * Emits the cached fixture first, if there is one, and then the freshly fetched one, so a
     * subscriber may see two values. The network call starts only after the cache lookup
     * completes. A network failure ends the stream with an error, after any cached value.
     */
    fun getMatch(matchId: Long): Flowable<TennisFixture> {
        return Maybe.concat(getCachedMatch(matchId), getMatchApi(matchId).toMaybe())
    }
}
