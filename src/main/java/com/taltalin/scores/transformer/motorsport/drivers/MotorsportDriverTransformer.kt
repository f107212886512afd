/*
 * Declares how cached drivers with standings become standings list items for an Activity, emitted
 * once through an RxJava Single.
 */
package com.taltalin.scores.transformer.motorsport.drivers

import android.app.Activity

import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem

import io.reactivex.Single

interface MotorsportDriverTransformer {

    fun transformDrivers(drivers: List<DriverWithStanding>, activity: Activity): Single<ArrayList<MotorsportDriverStandingListItem>>

}
