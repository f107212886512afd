/*
 * Serves tournament brackets cache-first: subscribers get any stored rounds, then a list refreshed
 * from the network. The network path turns each round response into a round entity and its match
 * entities, writes rounds then matches, and re-reads the cache so both emissions come from the
 * database. If the network call or a write fails, the cached list is used instead, and the
 * original error surfaces only when the cache is empty. Dependencies come through Providers and
 * are only created on get().
 */
package com.taltalin.scores.data.tournamentBrackets

import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsRequester
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketInfo
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundEntity
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class TournamentBracketsRepository
@Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val tournamentBracketsRequester: Provider<TournamentBracketsRequester>,
        private val dbRoundsService: Provider<DbTournamentBracketRoundService>,
        private val dbRoundMatchService: Provider<DbTournamentBracketMatchService>
) {
    private fun getTournamentBracketCache(tournamentId: Long, sportName: String): Maybe<List<TournamentBracketInfo>> =
            dbRoundsService.get().getRounds(tournamentId, sportName)
                    .doOnError { Timber.e(it, it.message) }
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)

    private fun getTournamentBracketsApi(tournamentId: Long, sportName: String): Single<List<TournamentBracketInfo>> =
            tournamentBracketsRequester.get().getTournamentBrackets(tournamentId, sportName)
                    .flatMap { cupTreeRoundResponses ->
                        val roundEntities = mutableListOf<TournamentBracketRoundEntity>()
                        val matchEntities = mutableListOf<TournamentBracketMatchEntity>()
                        cupTreeRoundResponses.map {
                            // Rounds and matches share a key made of tournamentId and
                            // bracketNameId, so tournament 42 with bracket 7 links them through
                            // "42:7".
                            roundEntities.add(TournamentBracketRoundEntity.createTournamentBracketRounds("$tournamentId:${it.bracketNameId}", tournamentId, sportName, it))
                            // A null match list adds no matches for that round.
                            matchEntities.addAll(TournamentBracketMatchEntity.createMatches("$tournamentId:${it.bracketNameId}", it.bracketMatches ?: mutableListOf()))
                        }
                        // toSingle fails with an error if the re-read cache is empty, which sends
                        // this path into the fallback below.
                        dbRoundsService.get().insertRounds(roundEntities).flatMap { dbRoundMatchService.get().insertMatches(matchEntities).flatMap { getTournamentBracketCache(tournamentId, sportName).toSingle() } }
                    }
                    .onErrorResumeNext { e: Throwable ->
                        Timber.w(e, e.message)
                        getTournamentBracketCache(tournamentId, sportName).switchIfEmpty(Maybe.error(e)).toSingle()
                    }
                    .doOnError { Timber.e(it, it.message) }
                    .observeOn(scheduler)
                    .subscribeOn(scheduler)

    // Concat subscribes to the network only after the cache Maybe completes, so an error from the
    // cache read ends the stream before any request.
    fun getTournamentBrackets(tournamentId: Long, sportName: String): Flowable<List<TournamentBracketInfo>> =
            Maybe.concat(getTournamentBracketCache(tournamentId, sportName),
                    getTournamentBracketsApi(tournamentId, sportName).toMaybe())

}
