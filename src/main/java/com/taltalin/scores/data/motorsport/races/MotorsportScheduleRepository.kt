/*
 * Supplies a category's race schedule, first from the database and then from the network.
 * getScheduleApi fetches the current year's schedule, clears the category's cached drivers and
 * constructors, writes each race with its fastest lap and podium entries, and rereads the cache.
 * Each fastest lap or podium entry is chained as constructor insert, then driver insert using the
 * constructor's id, then the entry using the driver's id. Network and caching failures are logged
 * and replaced by the cached races.
 */
package com.taltalin.scores.data.motorsport.races

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleRequester
import com.taltalin.scores.data.motorsport.races.api.response.MotorsportPodiumResponse
import com.taltalin.scores.data.motorsport.races.api.response.MotorsportScheduleRaceResponse
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapEntity
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumEntity
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceEntity

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import timber.log.Timber

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * The returned chains subscribe and observe on the named network scheduler.
 */
class MotorsportScheduleRepository @Inject constructor(
    @param:Named("network_scheduler") private val scheduler: Scheduler,
    private val scheduleRequester: Provider<MotorsportScheduleRequester>,
    private val dbMotorsportScheduleRacesService: Provider<DbMotorsportScheduleRacesService>,
    private val dbMotorsportDriverService: Provider<DbMotorsportDriverService>,
    private val dbMotorsportConstructorService: Provider<DbMotorsportConstructorService>,
    private val dbMotorsportFastestLapService: Provider<DbMotorsportFastestLapService>,
    private val dbMotorsportPodiumService: Provider<DbMotorsportPodiumService>
) {
    /**
     * Passed as the first argument to every constructor and driver factory and to both removal
     * calls, so inserts and removals use the same value.
     */
    private val responseContext = 2

    /**
     * The constructor insert yields an id for the driver entity, whose insert id feeds the
     * fastest-lap entity. Constructor and driver take response.category, while the lap entity
     * takes the category argument. A failure at any step fails the Single.
     */
    private fun cacheFastestLap(
        raceId: Long,
        response: MotorsportScheduleRaceResponse,
        category: Int
    ): Single<Boolean> {
        return dbMotorsportConstructorService
            .get()
            .insertConstructor(
                MotorsportConstructorEntity.createConstructor(
                    responseContext,
                    response.category,
                    response.fastestLap?.constructor
                )
            )
            .flatMap { constructorId ->
                dbMotorsportDriverService
                    .get()
                    .insertDriver(
                        MotorsportDriverEntity.createDriver(
                            responseContext,
                            response.category,
                            constructorId,
                            response.fastestLap?.driver
                        )
                    )
                    .flatMap { driverId ->
                        dbMotorsportFastestLapService
                            .get()
                            .insertFastestLap(
                                MotorsportFastestLapEntity.createFastestLap(
                                    raceId,
                                    driverId,
                                    response.fastestLap,
                                    category
                                )
                            )
                    }
            }
    }

    /**
     * Same three-step chain as cacheFastestLap, for one podium entry; errors are logged and still
     * passed to the caller.
     */
    private fun cachePodium(
        raceId: Long,
        response: MotorsportScheduleRaceResponse,
        podiumResponse: MotorsportPodiumResponse,
        category: Int
    ): Single<Boolean> {
        return dbMotorsportConstructorService
            .get()
            .insertConstructor(
                MotorsportConstructorEntity.createConstructor(
                    responseContext,
                    response.category,
                    podiumResponse.constructor
                )
            )
            .flatMap { constructorId ->
                dbMotorsportDriverService
                    .get()
                    .insertDriver(
                        MotorsportDriverEntity.createDriver(
                            responseContext,
                            response.category,
                            constructorId,
                            podiumResponse.driver
                        )
                    )
                    .flatMap { driverId ->
                        dbMotorsportPodiumService
                            .get()
                            .insertPodium(
                                MotorsportPodiumEntity.createPodium(
                                    raceId,
                                    driverId,
                                    podiumResponse,
                                    category
                                )
                            )
                    }
            }
            .doOnError { Timber.e(it, it.message) }
    }

    /**
     * Inserts the race row, then its fastest lap, then each podium entry in list order, and
     * finally emits every cached race of the category.
     */
    private fun cacheSchedule(
        raceId: Long,
        response: MotorsportScheduleRaceResponse,
        category: Int
    ): Single<List<MotorsportScheduleRace>> {
        return dbMotorsportScheduleRacesService
            .get()
            .insertRace(MotorsportScheduleRaceEntity.createRaceEntity(raceId, response))
            .flatMapSingle {
                cacheFastestLap(raceId, response, category).flatMap {
                    // A failing podium entry is ignored so the remaining entries are still cached
                    response.podium?.map {
                        // blockingGet waits on each entry inside this callback, so entries are
                        // written one after another; a null podium list skips this step.
                        cachePodium(raceId, response, it, category)
                            .onErrorResumeNext { Single.just(true) }
                            .blockingGet()
                    }

                    // toSingle signals NoSuchElementException if the cache read completes empty.
                    getCachedRaces(category).toSingle()
                }
            }
            .doOnError { Timber.e(it, it.message) }
    }

    /**
     * Read errors are logged and then passed on.
     */
    private fun getCachedRaces(category: Int): Maybe<List<MotorsportScheduleRace>> {
        return dbMotorsportScheduleRacesService
            .get()
            .getRaces(category)
            .doOnError { Timber.e(it, "getCachedRaces " + it.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    private fun getScheduleApi(sport: String, category: Int): Single<List<MotorsportScheduleRace>> {
        // Ids are handed out in response order starting at 1, so the third race gets id 3.
        var raceId = 1L
        // Current year from the device clock, sent as a decimal string.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Any error in the request or in the caching chain is logged and replaced by the cached
        // races.
        return scheduleRequester
            .get()
            .getSchedule(sport, year.toString())
            .flatMap { responses ->
                if (responses.isNotEmpty()) {
                    // The cached drivers and constructors are cleared only when the reply has
                    // races, so an empty reply keeps the existing cache.
                    removeCachedSchedule(category).flatMap {
                        for (response in responses) {
                            // A race that fails to cache is logged and its fallback result
                            // discarded; the loop goes on, and the failed race still uses up its
                            // id.
                            cacheSchedule(raceId, response, category)
                                .doOnError { Timber.e(it, it.message) }
                                .onErrorResumeNext { getCachedRaces(category).toSingle() }
                                .blockingGet()
                            raceId += 1
                        }

                        // The result is reread from the database rather than built from the
                        // responses.
                        getCachedRaces(category).toSingle()
                    }
                } else {
                    getCachedRaces(category).toSingle()
                }
            }
            .doOnError { Timber.e(it, "Err " + it.message) }
            .onErrorResumeNext(getCachedRaces(category).toSingle())
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Removes drivers first, and constructors only after that call succeeds.
     */
    private fun removeCachedSchedule(category: Int): Single<Boolean> {
        return dbMotorsportDriverService.get()
            .removeDrivers(responseContext, category)
            .flatMap {
                dbMotorsportConstructorService.get()
                    .removeConstructors(responseContext, category)
            }
            .doOnError { Timber.e(it, it.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)
    }

    /**
     * Emits up to two lists: the cached races if the cache read yields one, then the refreshed
     * list. concat subscribes to the network chain only after the cache read finishes.
     */
    fun getSchedule(sport: String, category: Int): Flowable<List<MotorsportScheduleRace>> {
        return Maybe.concat(
            getCachedRaces(category),
            getScheduleApi(sport, category).toMaybe()
        )
    }
}
