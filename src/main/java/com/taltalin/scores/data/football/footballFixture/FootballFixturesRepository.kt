/*
 * Reads football fixtures from a local database and refreshes them from the remote fixtures API,
 * exposing RxJava streams that emit cached rows first and refreshed rows after. A refresh first
 * loads tournaments, then fetches fixtures for a range in seconds, converts them to entities,
 * inserts them and reads the range back from the database. Favourites use the same refresh for
 * today's range, then read back only the fixtures whose ids are stored as favourites. Cache reads
 * are subscribed and observed on the injected network scheduler.
 */
package com.taltalin.scores.data.football.footballFixture

import android.content.Context
import com.taltalin.scores.data.football.footballFixture.api.FixturesRequester
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixtureEntity
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService
import com.taltalin.scores.data.football.tournament.TournamentRepository
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.score.ScoreHelper
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class FootballFixturesRepository @Inject constructor(
    @param:Named("network_scheduler") private val scheduler: Scheduler,
    private val fixturesRequester: Provider<FixturesRequester>,
    private val dateTimeHelper: DateTimeHelper,
    private val dbFootballFixturesService: Provider<DbFootballFixturesService>,
    private val dbFavouriteFootballFixturesService: Provider<DbFavouriteMatchService>,
    private val tournamentRepository: TournamentRepository,
    private val context: Context,
    private val scoreHelper: ScoreHelper
){

    /**
     * Loads the stored favourite ids, then the fixtures with those ids; errors are logged and
     * still passed downstream.
     */
    private fun getCachedFavourites(): Maybe<List<FootballFixture>> {

        return dbFavouriteFootballFixturesService.get().getFavouriteIds()
            .flatMap { list ->
                dbFootballFixturesService.get().getFavouriteFixtures(list)
            }
            .doOnError {Timber.e(it, it.message)}
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    // Stores the fetched fixtures, then reads them back from the cache; on API failure falls back to the cache.
    private fun handleFixtureApiCall(
        from: Long,
        until: Long,
        getLiveOnlyFixtures: Boolean
    ): Single<List<FootballFixture>> {

        // Created on each call, so separate refreshes never share a list.
        val footballFixtures = ArrayList<FootballFixtureEntity>()

        return fixturesRequester.get().getFixtures(from, until, null, null)
            .flatMap { fixtures ->
                fixtures.forEach {
                    // Each response is turned into a database entity using the context and the
                    // date and score helpers.
                    footballFixtures.add(FootballFixtureEntity.transformFixture(it, context, dateTimeHelper, scoreHelper))
                }
                // The insert must finish before the read-back, so the read includes the new rows;
                // only the insert's completion matters, not its value.
                return@flatMap dbFootballFixturesService.get().insertFixtures(footballFixtures)
                    .flatMap { getCachedFixtures(from, until, getLiveOnlyFixtures).toSingle() }
            }
            .onErrorResumeNext { getCachedFixtures(from, until, getLiveOnlyFixtures).toSingle() }
            .doOnError { Timber.e(it, "error getUpdatedFixtures ${it.message}") }
    }

    private fun updateFavourites(): Maybe<List<FootballFixture>> {
        // The start of today is converted from milliseconds to seconds, e.g. 1_700_000_000_000
        // becomes 1_700_000_000.
        val currentTime = MILLISECONDS.toSeconds(dateTimeHelper.getTimeAtStartOfToday())
        // Today's full fixture list, not only live ones, is refreshed before favourites are
        // reread, so they reflect fresh data.
        return initFixtureUpdate(
            currentTime,
            MILLISECONDS.toSeconds(dateTimeHelper.getTimeAtEndOfDay(currentTime)),
            false
        )
            .flatMapMaybe { getCachedFavourites() }
            .doOnError {
                Timber.e(it, it.message)
            }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    fun getCachedFixtures(from: Long, until: Long, getLiveOnlyFixtures: Boolean): Maybe<List<FootballFixture>> {

        // The live-only flag is passed straight to the database query.
        return dbFootballFixturesService.get().getFixtures(from, until, getLiveOnlyFixtures)
            .doOnError { Timber.e(it, "getCachedFixtures error ${it.message}"); it.printStackTrace() }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    // Emits the cached fixtures first, then the refreshed ones.
    fun getFixtures(from: Long, getLiveOnlyFixtures: Boolean): Flowable<List<FootballFixture>> {

        // The end of the day containing from, given in milliseconds by the helper, is converted to
        // seconds to form the range.
        val until = MILLISECONDS.toSeconds(dateTimeHelper.getTimeAtEndOfDay(from))

        // concat subscribes to the refresh only after the cache read completes, and every emission
        // is shifted by 300 ms.
        return Maybe.concat(
            getCachedFixtures(from, until, getLiveOnlyFixtures),
            initFixtureUpdate(from, until, getLiveOnlyFixtures).toMaybe()
        ).delay(300, MILLISECONDS)
    }

    private fun initFixtureUpdate(
        from: Long,
        until: Long,
        getLiveFixturesOnly: Boolean
    ): Single<List<FootballFixture>> {
        // The tournaments result is discarded and only gates the fixture call; an error here is
        // not covered by the cache fallback.
        return tournamentRepository.getTournaments()
            .flatMap { handleFixtureApiCall(from, until, getLiveFixturesOnly) }
    }

    fun getFavourites(): Flowable<List<FootballFixture>> {
        // Emits cached favourites first, then favourites reread after today's refresh.
        return Maybe.concat(getCachedFavourites(), updateFavourites())
    }
}
