/*
 * Turns cached driver standings into display rows for a standings list. It drops drivers lacking a
 * constructor or a standing, sorts the rest by position, picks each row's colours against the
 * Activity's theme background, and wraps the result in a Single. transformDrivers adds error
 * logging, an empty-list fallback and the injected scheduler around createDrivers.
 */
package com.taltalin.scores.transformer.motorsport.drivers

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue

import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * The scheduler named network_scheduler is supplied by Dagger and is used for both subscription
 * and delivery.
 */
class MotorsportDriverTransformerImpl @Inject constructor(@Named("network_scheduler")
                                                          private val scheduler: Scheduler) : MotorsportDriverTransformer {

    @SuppressLint("DefaultLocale")
    private fun createDrivers(drivers: ArrayList<DriverWithStanding>, activity: Activity): Single<ArrayList<MotorsportDriverStandingListItem>> {

        // Stays empty, and is still emitted, when the input is empty or every driver is filtered
        // out.
        val customList = ArrayList<MotorsportDriverStandingListItem>()

        val typedValue = TypedValue()
        val theme = activity.theme
        // The theme's backgroundColor attribute is resolved once, before the loop; data holds the
        // resolved colour as an int for the comparison below.
        theme.resolveAttribute(R.attr.backgroundColor, typedValue, true)
        val backgroundColor = typedValue.data

        if (!drivers.isEmpty()) {

            val emptyList = ArrayList<DriverWithStanding>()

            // removing drivers with no constructor or no driverStanding
            for (driverstandingResponse in drivers) {
                // Keeps only drivers with at least one constructor and a non-null, non-empty
                // standing, so the later iterator().next() calls on constructor always find a
                // first element.
                if (!(!driverstandingResponse.constructor.isEmpty() && (
                                driverstandingResponse.driverStanding != null && !driverstandingResponse.driverStanding!!.isEmpty()))) {
                    emptyList.add(driverstandingResponse)
                }
            }

            // Removal mutates the list passed in, so the caller's list also loses these drivers.
            drivers.removeAll(emptyList)

            // Orders by the first standing's position; a null position sorts before any number.
            for (standings in drivers.sortedBy { it.driverStanding?.iterator()?.next()?.position }) {

                // a white constructor colour is replaced by one that contrasts with the theme background (-328966 is #FAFAFA)
                if (standings.constructor.iterator().next().color?.toUpperCase() == "#FFFFFF" || standings.constructor.iterator().next().color?.toUpperCase() == "#FFF") {

                    // For example, a constructor colour of #fff uppercases to #FFF, so it becomes
                    // #000000 on the matching background and #FFFFFF on any other.
                    val textColor: String = if (backgroundColor == -328966) {
                        "#000000"
                    } else {
                        "#FFFFFF"
                    }

                    customList.add(MotorsportDriverStandingListItem(standings.driverStanding?.iterator()?.next()?.position?:0,
                            standings.driver?.name?:"",
                            standings.constructor.iterator().next().name?:"",
                            standings.driver?.nationality?:"",
                            standings.driverStanding?.iterator()?.next()?.points?: 0,
                            color = textColor ,
                            textColor = standings.constructor.iterator().next().textColor?:"#000000"))

                } else {
                    customList.add(MotorsportDriverStandingListItem(standings.driverStanding?.iterator()?.next()?.position?:0,
                            standings.driver?.name?:"",
                            standings.constructor.iterator().next().name?:"",
                            standings.driver?.nationality?:"",
                            standings.driverStanding?.iterator()?.next()?.points?: 0,
                            color = standings.constructor.iterator().next().color?:"#000000",
                            textColor = standings.constructor.iterator().next().textColor?:"#000000"))
                }
            }
        }

        return Single.just(customList)

    }

    override fun transformDrivers(drivers: List<DriverWithStanding>, activity: Activity): Single<ArrayList<MotorsportDriverStandingListItem>> {
        return createDrivers(drivers as ArrayList<DriverWithStanding>, activity)
                .doOnError { Timber.e(it, it.message) }
                .onErrorResumeNext { Single.just(ArrayList<MotorsportDriverStandingListItem>()) }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
    }
}
