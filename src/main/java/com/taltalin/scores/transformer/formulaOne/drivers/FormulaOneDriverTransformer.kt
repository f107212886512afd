/*
 * Declares the contract that turns cached drivers with standings into driver standing list items,
 * delivered asynchronously as a Single.
 */
package com.taltalin.scores.transformer.formulaOne.drivers

import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem

import io.reactivex.Single

interface FormulaOneDriverTransformer {
    fun transformDrivers(drivers: List<DriverWithStanding>): Single<ArrayList<MotorsportDriverStandingListItem>>
}
