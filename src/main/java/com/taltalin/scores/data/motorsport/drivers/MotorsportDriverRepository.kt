/*
 * Serves a driver standings list for a category by emitting the locally cached list first and then
 * a list refreshed from the network. A refresh fetches the current year's standings, clears the
 * cached drivers and constructors for this response context and category, and writes each entry as
 * a constructor, then a driver, then a standing. Network or database failures are logged and
 * answered with the cached list. All database and network work is subscribed and observed on the
 * injected network scheduler.
 */
package com.taltalin.scores.data.motorsport.drivers

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester
import com.taltalin.scores.data.motorsport.drivers.api.response.MotorsportDriverStandingResponse
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingEntity

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import timber.log.Timber

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

class MotorsportDriverRepository @Inject constructor(
        @Named("network_scheduler") private val scheduler: Scheduler,
        private val driverRequester: Provider<MotorsportDriverRequester>,
        private val dbMotorsportConstructorService: Provider<DbMotorsportConstructorService>,
        private val dbMotorsportDriverService: Provider<DbMotorsportDriverService>,
        private val dbFormulaOneDriverStandingService: Provider<DbDriverStandingService>
){

    /**
     * Every cached row is tagged with this context value, so the rows removed before a refresh are
     * those written by cacheDriverInfo.
     */
    private val responseContext = 1

    private fun getDriversApi(sport: String, category: Int): Single<List<DriverWithStanding>> {
        // Standing ids are assigned from 1 in response order
        var i = 1L
        // The requested season is the device's current calendar year, passed to the requester as
        // its decimal string.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)

        return driverRequester.get().getDrivers(sport, year.toString())
                .flatMap{ driversResponse ->
                    if (driversResponse.isNotEmpty()) {
                        // Old rows are cleared only when the response has entries, so an empty
                        // response keeps the existing cache.
                        removeCachedDriverStandingInfo(
                                category = category
                        ).flatMap {
                            // Each entry is written synchronously with blockingGet before the next
                            // one starts, so the standing ids follow response order; for example,
                            // the third entry gets id 3.
                            driversResponse.forEach { response ->
                                cacheDriverInfo(
                                        driverStandingId = i,
                                        standingResponse = response,
                                        category = category
                                )
                                        .doOnError { Timber.e(it, it.message) }
                                        .onErrorResumeNext { getCachedDrivers(category).toSingle() }
                                        .blockingGet()

                                // The id is advanced even when writing the entry failed.
                                i++
                            }

                            // The list is read again after all writes, so it reflects everything
                            // stored in this pass.
                            getCachedDrivers(category).toSingle()
                        }
                    } else {
                        // An empty response leaves the cache untouched and returns it as it is.
                        getCachedDrivers(category).toSingle()
                    }
                }
                .onErrorResumeNext { getCachedDrivers(category).toSingle() }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }

    /**
     * Removes drivers first, because drivers hold a constructor id, and then constructors; the
     * Boolean comes from the constructor removal.
     */
    private fun removeCachedDriverStandingInfo(category: Int): Single<Boolean> {

        return dbMotorsportDriverService.get().removeDrivers(responseContext, category)
                .flatMap {
                    dbMotorsportConstructorService.get().removeConstructors(responseContext, category)
                }
                .doOnError { Timber.e(it, it.message) }
                .observeOn(scheduler)
                .subscribeOn(scheduler)

    }

    /**
     * Links the three inserts: the constructor insert yields the id stored on the driver, and the
     * driver insert yields the id stored on the standing. The rows take their category from the
     * response, while the re-read uses the category argument.
     */
    private fun cacheDriverInfo(driverStandingId: Long, standingResponse: MotorsportDriverStandingResponse, category: Int): Single<List<DriverWithStanding>> {

        return dbMotorsportConstructorService.get().insertConstructor(
                        MotorsportConstructorEntity.createConstructor(
                                context = responseContext,
                                category = standingResponse.category,
                                response = standingResponse.constructor
                        )
                )
                .flatMap { constructorId ->
                    dbMotorsportDriverService.get().insertDriver(
                            MotorsportDriverEntity.createDriver(
                                    context = responseContext,
                                    category = standingResponse.category,
                                    constructorId = constructorId,
                                    response = standingResponse.driver
                            )
                    ).flatMap { driverId ->
                        dbFormulaOneDriverStandingService.get().insertStanding(
                                MotorsportDriverStandingEntity.createStanding(
                                        driverStandingId = driverStandingId,
                                        driverId = driverId,
                                        response = standingResponse
                                )
                        ).flatMap {
                            // getDriversApi discards this list and relies on it only for the error
                            // fallback.
                            getCachedDrivers(category).toSingle()
                        }
                    }
                }
    }

    /**
     * Reads the cached drivers with their standings for one category and logs any read error
     * before passing it on.
     */
    private fun getCachedDrivers(category: Int): Maybe<List<DriverWithStanding>> {
        return dbMotorsportDriverService.get().getDrivers(category)
                .doOnError { Timber.e(it, "getCachedDrivers ${it.message}") }
                .observeOn(scheduler)
                .subscribeOn(scheduler)
    }

    fun getDrivers(sport: String, category: Int): Flowable<List<DriverWithStanding>> {
        // concat subscribes to the cache read first and to the network refresh only after it ends,
        // so up to two lists are emitted. If the cache Maybe emits nothing, only the refreshed
        // list appears.
        return Maybe.concat(getCachedDrivers(category), getDriversApi(sport, category).toMaybe())
    }
}
