/*
 * Serves motorsport constructor standings for a category, first from the local database and then
 * from the remote API. An API refresh deletes the cached constructors and drivers for the
 * category. It then stores each constructor from the response one by one, along with its drivers
 * and its standing row, and finally reads the standings back from the cache. If anything fails,
 * the chain falls back to the cached standings, and every stage is subscribed and observed on the
 * network scheduler.
 */
package com.taltalin.scores.data.motorsport.constructors

import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorRequester
import com.taltalin.scores.data.motorsport.constructors.api.response.MotorsportConstructorStandingResponse
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingEntity
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity
import timber.log.Timber
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class MotorsportConstructorRepository @Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val constructorRequester: Provider<MotorsportConstructorRequester>,
        private val dbMotorsportConstructorService: Provider<DbMotorsportConstructorService>,
        private val dbMotorsportConstructorStandingService: Provider<DbMotorsportConstructorStandingService>,
        private val dbDriverService: Provider<DbMotorsportDriverService>
) {

    /**
     * Passed as the context value to every constructor and driver insert and removal. It is never
     * changed, so all of them use 0.
     */
    private var responseContext  = 0

    /**
     * Inserting the constructor yields its id. That id links the drivers and the standing row, so
     * the three inserts have to stay in this order.
     */
    private fun cacheConstructorInfo(constructorStandingId: Long,
                                     response: MotorsportConstructorStandingResponse,
                                     category: Int): Single<List<ConstructorInfo>> {
        val constructor = MotorsportConstructorEntity.createConstructor(responseContext,
                response.category, response.constructor)
        return dbMotorsportConstructorService.get().insertConstructor(constructor)
                .flatMap { constructorId ->
                    dbDriverService.get().insertDrivers(
                            MotorsportDriverEntity.createFormulaOneDrivers(
                                    responseContext,response.category, constructorId, response.drivers))
                            .flatMap {
                                dbMotorsportConstructorStandingService.get().insertStanding(
                                        MotorsportConstructorStandingEntity.createStanding(
                                                constructorStandingId, constructorId, response))
                                        .flatMapSingle { getCachedStandings(category).toSingle() }
                            }
                }

    }

    /**
     * toSingle turns an empty cache into a NoSuchElementException wherever this Maybe is
     * converted.
     */
    private fun getCachedStandings(category: Int) = dbMotorsportConstructorService.get()
            .getConstructorStandings(category)
            .doOnError { e -> Timber.e(e, e.message) }
            .subscribeOn(scheduler)
            .observeOn(scheduler)

    private fun getConstructorsApi(sport: String, category: Int): Single<List<ConstructorInfo>> {
        // Standing ids follow the order of the response, starting at 1
        var constructorStandingId = 1L
        // Standings are requested for the device's current calendar year.
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        return constructorRequester.get().getConstructors(sport, year.toString())
                .flatMap { constructors ->
                    if (constructors.isNotEmpty()) {
                        // Old constructors and drivers are removed before any new ones are
                        // written, so the cache does not mix results from two refreshes.
                        removeCachedConstructorStandingInfo(category)
                                .flatMap {
                                    for (constructor in constructors) {
                                        // blockingGet finishes each constructor before the next
                                        // one starts. A failure is logged and answered with a
                                        // cache read, so the loop continues. The counter still
                                        // advances on failure: if the second of three fails, the
                                        // third still gets id 3.
                                        cacheConstructorInfo(constructorStandingId, constructor, category)
                                                .doOnError { e -> Timber.e(e, e.message) }
                                                .onErrorResumeNext { getCachedStandings(category).toSingle() }
                                                .blockingGet()
                                        constructorStandingId += 1
                                    }
                                    // The cache read after the loop, not the API response, is what
                                    // gets emitted.
                                    getCachedStandings(category).toSingle()
                                }
                    } else getCachedStandings(category).toSingle()
                }
                .doOnError { e -> Timber.e(e, e.message) }
                .onErrorResumeNext { getCachedStandings(category).toSingle() }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }

    /**
     * Drivers are removed only after the constructor removal emits a value.
     */
    private fun removeCachedConstructorStandingInfo(category: Int) = dbMotorsportConstructorService.get().removeConstructors(responseContext,category)
            .flatMap { dbDriverService.get().removeDrivers(responseContext,category) }
            .doOnError { e -> Timber.e(e, e.message) }
            .observeOn(scheduler)
            .subscribeOn(scheduler)

    // Cached standings first, then the ones refreshed from the API
    fun getConstructors(sport: String, category: Int) = Maybe.concat(
            getCachedStandings(category),
            getConstructorsApi(sport, category).toMaybe())

}
