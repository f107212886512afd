/*
 * Converts cached drivers into standing list rows and emits them as a Single that resumes with an
 * empty list on error. transformDrivers copies the input and hands it to createDrivers.
 * createDrivers filters the copy in place, sorts it by the first standing's position and maps each
 * driver to a row, substituting defaults for missing fields. The resulting Single is subscribed
 * and observed on the injected network scheduler.
 */
package com.taltalin.scores.transformer.formulaOne.drivers

import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@ScreenScope
class FormulaOneDriverTransformerImpl
@Inject
constructor(
        @Named("network_scheduler") private val scheduler: Scheduler
): FormulaOneDriverTransformer {
    // Any error the Single signals is logged and replaced with an empty list, so subscribers
    // receive a list rather than an error.
    override fun transformDrivers(drivers: List<DriverWithStanding>): Single<ArrayList<MotorsportDriverStandingListItem>> {
        // A copy of the argument is passed, because filtered drivers are removed from it in
        // place.
        return createDrivers(ArrayList(drivers))
                .doOnError({ throwable ->
                    Timber.e(throwable, throwable.message)
                })
                .onErrorResumeNext({ Single.just(ArrayList<MotorsportDriverStandingListItem>()) })
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }

    // Returns an empty list when the input is empty or every driver is filtered out.
    private fun createDrivers(drivers: ArrayList<DriverWithStanding>): Single<ArrayList<MotorsportDriverStandingListItem>> {
        val driverItems = ArrayList<MotorsportDriverStandingListItem>();

        if (drivers.isNotEmpty()) {
            val itemsToBeRemoved = ArrayList<DriverWithStanding>()

            // Drop drivers without a constructor or without a standing
            drivers.forEach { driverWithStanding ->
                if (!(driverWithStanding.constructor.isEmpty().not() && driverWithStanding.driverStanding?.isEmpty() == false)) {
                    itemsToBeRemoved.add(driverWithStanding)
                }
            }
            // Removal happens after the loop because removing inside forEach would modify the list
            // while it is being iterated.
            drivers.removeAll(itemsToBeRemoved)

            // sortedBy is stable and returns a new list, with null positions first; for example,
            // positions 3, 1, 2 become 1, 2, 3.
            val uniqueDrivers = drivers.sortedBy {
                it.driverStanding?.first()?.position
            }

            uniqueDrivers.forEach { driverWithStanding ->
                val rank = driverWithStanding.driverStanding?.first()?.position ?: 0
                val name = driverWithStanding.driver?.name ?: ""
                // The filter guarantees a non-empty constructor list here, so first() cannot throw
                // for lack of elements.
                val team = driverWithStanding.constructor.first()?.name ?: ""
                val country = driverWithStanding.driver?.nationality ?: ""
                val points = driverWithStanding.driverStanding?.first()?.points ?: 0
                // Only the first constructor's name and color are used, with black as the fallback
                // color.
                val color = driverWithStanding.constructor.first()?.color ?: "#000000"
                driverItems.add(MotorsportDriverStandingListItem(rank, name, team, country, points, color))
            }
        }
        return Single.just(driverItems)
    }
}
