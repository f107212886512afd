/*
 * Serves basketball tournament rankings from the local store first and then from the network.
 * getRankings chains a cache read with getRankingsApi. That path fetches the response, stores
 * rows, ranking groups and teams in that order, and then reads the cached rankings back, so it
 * returns the stored form. Network or insert failures are logged and replaced by another cache
 * read. Each dependency is resolved through its Provider at call time, and the named scheduler is
 * used for both subscription and delivery.
 */
package com.taltalin.scores.data.basketball.rankings

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsRequester
import com.taltalin.scores.data.basketball.rankings.api.response.BasketballRankingResponse
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupEntity
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.DbBasketballRankingGroupService
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowEntity
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballTeamRanking
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.DbBasketballRankingRowService
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BasketballRankingsRepository @Inject constructor(
    @param:Named("network_scheduler")
    private val scheduler: Scheduler,
    private val rankingRequester: Provider<BasketballRankingsRequester>,
    private val dbTeamService: Provider<DbBasketballTeamService>,
    private val dbRankingGroupService: Provider<DbBasketballRankingGroupService>,
    private val dbRankingRowService: Provider<DbBasketballRankingRowService>
) {

    /**
     * Errors are logged but still propagate, and inside getRankings such an error ends the stream
     * before the network request starts.
     */
    private fun getRankingCache(tournamentId: Long): Maybe<List<BasketballTeamRanking>> = dbRankingRowService.get()
        .getRankings(tournamentId)
        .doOnError { Timber.e(it, it.message) }
        .observeOn(scheduler)
        .subscribeOn(scheduler)

    /**
     * The nesting fixes the order as rows, groups, teams, then a reread, and a failed insert skips
     * every later step.
     */
    private fun updateRankingCache(tournamentId: Long, response: BasketballRankingResponse): Maybe<List<BasketballTeamRanking>> = dbRankingRowService.get()
        .insertRankingRows(BasketballRankingRowEntity.convertFromSource(response.data.rankings))
        .flatMapMaybe {
            dbRankingGroupService.get()
                .insertRankingGroups(BasketballRankingGroupEntity.convertFromSource(response.references.rankingGroups))
                .flatMapMaybe {
                    dbTeamService.get().
                        insertTeams(BasketballTeamEntity.convertFromSource(response.references.teams))
                        .flatMapMaybe {
                            getRankingCache(tournamentId)
                        }
                }
        }

    /**
     * Emits up to two lists, the cached one first and then the network or fallback one, each
     * shifted by 220 ms. If the request fails, the fallback reads the cache again, so the same
     * cached list can arrive twice.
     */
    fun getRankings(tournamentId: Long): Flowable<List<BasketballTeamRanking>> = Maybe
        .concat(
            getRankingCache(tournamentId),
            getRankingsApi(tournamentId)
        )
        .delay(220, TimeUnit.MILLISECONDS)

    /**
     * Errors from the request, conversion or inserts are logged and replaced by a fresh cache
     * read.
     */
    fun getRankingsApi(tournamentId: Long): Maybe<List<BasketballTeamRanking>> = rankingRequester.get()
        .getRankings(tournamentId)
        .flatMapMaybe { rankings ->
            updateRankingCache(tournamentId, rankings)
        }
        .doOnError { Timber.e(it, it.message) }
        .onErrorResumeNext(getRankingCache(tournamentId))
        .observeOn(scheduler)
        .subscribeOn(scheduler)

}
