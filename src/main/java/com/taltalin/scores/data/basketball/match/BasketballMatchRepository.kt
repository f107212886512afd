/*
 * Serves a basketball match as a stream that first replays the locally stored fixture and then a
 * freshly fetched one. A network fetch writes the response's match, teams, venues, tournaments,
 * key stats, head-to-head and previous matches into the database one after another. It then
 * re-reads the fixture, so the API result reaches callers only as the copy read back from the
 * database. Database errors end the cache read empty, and fetch or write errors fall back to the
 * cache; an error reaches the caller only when no fixture can be read at all.
 */
package com.taltalin.scores.data.basketball.match

import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureEntity
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.DbBasketballFixtureService
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.BasketballHeadToHeadEntity
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.DbBasketballHeadToHeadService
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.BasketballPreviousMatchesEntity
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.DbBasketballPreviousMatchesService
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentEntity
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.DbBasketballTournamentService
import com.taltalin.scores.data.basketball.fixtures.cache.venue.BasketballVenueEntity
import com.taltalin.scores.data.basketball.fixtures.cache.venue.DbBasketballVenueService
import com.taltalin.scores.data.basketball.match.api.BasketballMatchRequester
import com.taltalin.scores.data.basketball.match.api.response.BasketballMatchResponse
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository
import com.taltalin.scores.data.keySportStats.DbKeySportStatsService
import com.taltalin.scores.data.keySportStats.KeySportStatsEntity
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Each collaborator behind a Provider is obtained with get() only when its chain step runs, while
 * the rankings repository is injected directly.
 */
@Singleton
class BasketballMatchRepository @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler,
    private val matchRequester: Provider<BasketballMatchRequester>,
    private val dbFixtureService: Provider<DbBasketballFixtureService>,
    private val dbTeamService: Provider<DbBasketballTeamService>,
    private val dbVenueService: Provider<DbBasketballVenueService>,
    private val dbTournamentService: Provider<DbBasketballTournamentService>,
    private val dbKeyMatchStatService: Provider<DbKeySportStatsService>,
    private val dbBasketballHeadToHeadService: Provider<DbBasketballHeadToHeadService>,
    private val dbBasketballPreviousMatchesService: Provider<DbBasketballPreviousMatchesService>,
    private val basketballStandingRepository: BasketballRankingsRepository,
) {

    /**
     * Fetches the match, stores it through updateMatchCache and emits the stored fixture. If the
     * fetch or any write fails, it falls back to the cached fixture. When that cache is empty too,
     * toSingle fails with NoSuchElementException, which is logged and passed on to the caller.
     */
    private fun getMatchApi(matchId: Long): Single<BasketballFixture> {
        return matchRequester.get()
            .getMatch(matchId)
            .flatMap { updateMatchCache(it, matchId) }
            .onErrorResumeNext(getMatchCache(matchId).toSingle())
            .doOnError {
                Timber.e(it, it.message)
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Reads one fixture by id. A database error is logged and turned into an empty completion, so
     * callers see no fixture rather than an error.
     */
    private fun getMatchCache(fixtureId: Long): Maybe<BasketballFixture> {
        return dbFixtureService.get()
            .getFixture(fixtureId)
            .doOnError {
                Timber.e(it, it.message)
            }
            .onErrorComplete()
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun updateMatchCache(
        response: BasketballMatchResponse,
        matchId: Long
    ): Single<BasketballFixture> {
        // The chain starts from the rankings call; match writes run whether it yields a result or not.
        return basketballStandingRepository.getRankingsApi(1)
            .ignoreElement()
            .onErrorComplete()
            .toSingleDefault(Unit)
            .flatMap {
                // Each insert starts only after the previous one succeeds, and its result value is
                // ignored. An error in any insert skips the remaining writes and the final read.
                dbFixtureService.get().insertFixture(
                    BasketballFixtureEntity.convertFromSource(
                        response.data.match
                    )
                )
            }.flatMap {
                // A missing teams list, like the venues and tournaments lists below, becomes an
                // empty list, so the insert still runs.
                dbTeamService.get().insertTeams(
                    BasketballTeamEntity
                        .convertFromSource(
                            response.references?.teams ?: mutableListOf()
                        )
                )
            }.flatMap {
                dbVenueService.get().insertVenues(
                    BasketballVenueEntity.createFromSource(
                        response.references?.venues
                            ?: mutableListOf()
                    )
                )
            }.flatMap {
                dbTournamentService.get().insertTournaments(
                    BasketballTournamentEntity.convertFromSource(
                        response.references?.tournaments
                            ?: mutableListOf()
                    )
                )
            }.flatMap {
                dbKeyMatchStatService.get().insertKeySportStats(
                    KeySportStatsEntity.createKeyMatchStats(response.data.stats.keyMatchStats, matchId)
                )
            }.flatMap {
                // Head-to-head and previous matches are keyed by response.data.match.id, whereas
                // key stats and the final read use the matchId argument.
                dbBasketballHeadToHeadService.get().insertHeadToHeadMatches(
                    BasketballHeadToHeadEntity.convertFromSource(
                        response.data.match.id, response.data.headToHead
                    )
                )
            }.flatMap {
                dbBasketballPreviousMatchesService.get().insertPreviousMatches(
                    BasketballPreviousMatchesEntity.convertFromSource(
                        response.data.match.id, response.data.previousMatches
                    )
                )
            }.flatMap {
                // Re-reads the fixture so the emitted value is what the database now holds. If
                // this read finds nothing, toSingle fails, and getMatchApi's fallback reads the
                // cache once more.
                getMatchCache(matchId).toSingle()
            }

    }

    // Concatenates the cached fixture with the one from the API
    fun getMatch(matchId: Long): Flowable<BasketballFixture> {
        // Maybe.concat subscribes to the API source only after the cache source completes, so
        // callers get the cached fixture first if there is one, then the refreshed one. For
        // example, the first open of a match with an empty cache emits only the API result.
        return Maybe.concat(
            getMatchCache(matchId),
            getMatchApi(matchId).toMaybe()
        )
    }


}
