/*
 * Serves football tournaments and league tables as RxJava streams, combining a remote requester
 * with several database services. Network responses are mapped to cache entities, written to the
 * database and then read back, so callers get the stored rows. On error, most paths fall back to
 * whatever is already cached. League tables are emitted cache-first and then refreshed. A separate
 * order table holds tournament positions, and each dependency is resolved through its Provider on
 * every call.
 */
package com.taltalin.scores.data.football.tournament

import com.taltalin.scores.data.football.tournament.api.TournamentRequester
import com.taltalin.scores.data.football.tournament.cache.DbTournamentService
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.data.football.tournament.cache.TournamentEntity
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.DbLeagueRankingsService
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity
import com.taltalin.scores.data.football.tournament.cache.leagueTable.DbLeagueTableService
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.DbTournamentOrderService
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.TournamentOrderEntity
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class TournamentRepository @Inject internal constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val tournamentRequester: Provider<TournamentRequester>,
    private val dbTournamentService: Provider<DbTournamentService>,
    private val dbLeagueRankingService: Provider<DbLeagueRankingsService>,
    private val dbLeagueTableService: Provider<DbLeagueTableService>,
    private val dbTournamentOrderService: Provider<DbTournamentOrderService>

) {
    /**
     * A getter, so each access builds a new Maybe from the database; getTournaments uses it both
     * on the success path and as its error fallback.
     */
    private val allTournamentsCache
        get() = dbTournamentService.get().getTournaments()
            .doOnError {
                Timber.e(it, "error getAllTournamentsCache: ${it.message}")
                it.printStackTrace()
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    /**
     * Reads stored tables for one competition and season; used as the cache half of
     * getLeagueTables and as the final read-back in getUpdatedLeagueTables.
     */
    private fun getCachedLeagueTable(competitionId: Long, seasonId: Long): Maybe<List<LeagueTable>> {
        return dbLeagueTableService.get().getLeagueTable(competitionId, seasonId)
            .doOnError { it.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getRankingsApi(competitionId: Long, seasonId: Long): Single<List<LeagueTable>> {
        // The accumulator is created once per call, outside flatMap, and filled while each ranking
        // response is mapped.
        val leagueTable = mutableListOf<LeagueTable>()
        return tournamentRequester.get().getRankings(competitionId, seasonId).flatMap {
            it.forEach { t ->
                val leagueTableEntity = LeagueTableEntity
                    .createLeagueTableEntity(t, competitionId = competitionId, seasonId = seasonId)
                // A null rows list becomes an empty ranking list, while a missing id makes the !!
                // throw, which fails the Single and reaches the doOnError below.
                val rankings = LeagueRankingsEntity.createLeagueRankingsEntity(
                    t.rows ?: listOf()
                    , t.id!!
                )
                leagueTable.add(LeagueTable(leagueTableEntity, rankings))
            }
            // toList hands the caller a copy rather than the mutable accumulator.
            Single.just(leagueTable.toList())
        }
            .doOnError {
                Timber.e(it, "error getRankingsApi: ${it.message}")
                it.printStackTrace()
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * A getter, so every access sends a new request; each response is converted with
     * TournamentEntity.getDefault.
     */
    private val tournamentApi: Single<ArrayList<TournamentEntity>>
        get() = tournamentRequester.get().getTournaments()
            .flatMap { list ->
                val tournaments = arrayListOf<TournamentEntity>()
                list.forEach { tournamentResponse ->
                    tournaments.add(TournamentEntity.getDefault(tournamentResponse))
                }
                Single.just(tournaments)
            }
            .doOnError {
                Timber.e(it, "error getTournamentApi: ${it.message}")
                it.printStackTrace()
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    /**
     * Maybe.concat subscribes to the cache first and starts the refresh only after it finishes, so
     * a subscriber may receive two lists: the cached one (if any), then the refreshed one.
     */
    fun getLeagueTables(competitionId: Long, seasonId: Long): Flowable<List<LeagueTable>> {
        return Maybe.concat(
            getCachedLeagueTable(competitionId, seasonId),
            getUpdatedLeagueTables(competitionId, seasonId).toMaybe()
        )
    }

    /**
     * Fetches tournaments, inserts them, and, if the insert reports true, reads all tournaments
     * back, stores an order built from them and emits the cached list; if it reports false, it
     * emits the API list as is.
     */
    fun getTournaments(): Single<List<TournamentEntity>> {
        return tournamentApi.flatMap { list ->
            dbTournamentService.get().insertTournaments(list).flatMap {
                //checks if insertion was successful and returns
                // tournaments from cache if it was
                if (it) {
                    allTournamentsCache.flatMapSingle { tournaments ->
                        dbTournamentOrderService.get()
                            .insertOrderedTournaments(TournamentOrderEntity.createTournamentOrder(tournaments))
                            .flatMap { Single.just(tournaments) }
                    }
                } else Single.just(list)
            }
        }
            .onErrorResumeNext { allTournamentsCache.toSingle() }
            .doOnError {
                Timber.e(it, "error getTournamentFromCache: ${it.message}")
                it.printStackTrace()
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Fetches the league tables from the API, stores them in the cache
     * and returns the cached tables; falls back to the cache on error.
     */
    fun getUpdatedLeagueTables(competitionId: Long, seasonId: Long): Single<List<LeagueTable>> {
        // Fresh accumulators for each call, filled from the API result before anything is written.
        val leagueTableEntities = arrayListOf<LeagueTableEntity>()
        val leagueTableRankings = arrayListOf<LeagueRankingsEntity>()

        return getRankingsApi(competitionId, seasonId)
            .flatMap { list ->
                list.forEach {
                    leagueTableEntities.add(it.leagueTables)
                    leagueTableRankings.addAll(it.leagueRankings)
                }
                // Tables are written before rankings; the insert results are not inspected, and
                // once both finish the cache is read again so the returned list matches what was
                // stored.
                dbLeagueTableService.get().addLeagueTable(leagueTableEntities)
                    .flatMap {
                        dbLeagueRankingService.get().addLeagueRanking(leagueTableRankings)
                            .flatMap {
                                getCachedLeagueTable(competitionId, seasonId).toSingle()
                            }
                    }
            }
            .delay(300, TimeUnit.MILLISECONDS)
            .onErrorResumeNext { getCachedLeagueTable(competitionId, seasonId).toSingle() }
            .doOnError { it.printStackTrace() }
    }

    /**
     * Copies the tournament's original order from the tournament table into the order table.
     */
    fun restoreTournamentOrder(tournamentId: Long): Single<Boolean> {
        return dbTournamentService.get().getOriginalOrder(tournamentId).flatMap {
            dbTournamentOrderService.get().updateTournamentOrder(order = it, tournamentId)
        }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .doOnError { Timber.e(it.message, it) }
    }

    /**
     * Writes the edited tournament directly to the database on the network scheduler.
     */
    fun updateTournament(tournamentEntity: TournamentEntity): Single<Boolean> {
        return dbTournamentService.get().updateTournament(tournamentEntity)
            .doOnError {
                Timber.e(it, "error updateTournament: ${it.message}")
                it.printStackTrace()
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Gives the tournament an order below the current pinned one: pinned order 5 is above -1000,
     * so the new value is -1000; pinned order -1000 is not, so the new value is -1001. If no
     * pinned tournament exists, the Maybe is empty and flatMapSingle ends in an error.
     */
    fun updateTournamentOrder(tournamentId: Long): Single<Boolean> {
        return dbTournamentOrderService.get().getPinnedTournament()
            .flatMapSingle {
                if (it.order > -1000) dbTournamentOrderService.get().updateTournamentOrder(-1000, tournamentId)
                else dbTournamentOrderService.get().updateTournamentOrder(order = it.order - 1, tournamentId)
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .doOnError { Timber.e(it.message, it) }
    }
}
