/*
 * Holds the raw driver list and its display items in BehaviorRelays, so each new subscriber gets
 * the latest value at once. The presenter writes through the Consumer getters and the controller
 * reads through the Observable ones.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FormulaEDriversViewModel @Inject constructor() : BaseViewModel() {

    private val driversRelay = BehaviorRelay.create<List<DriverWithStanding>>()

    fun formulaOneDriversDetails(): Observable<List<DriverWithStanding>> {
        return driversRelay
    }

    /**
     * The -1 is pushed when the getter is called, before the caller accepts the new list, so each
     * update replaces any error with the value the controller ignores.
     */
    fun formulaOneDriversUpdated(): Consumer<List<DriverWithStanding>> {
        errorRelay.accept(-1)
        return driversRelay
    }

    private val driverStandingListItemRelay = BehaviorRelay.create<List<MotorsportDriverStandingListItem>>()

    fun formulaOneDriverStandingListItems(): Observable<List<MotorsportDriverStandingListItem>> {
        return driverStandingListItemRelay
    }

    fun formulaOneDriverStandingListItemsUpdated(): Consumer<List<MotorsportDriverStandingListItem>> {
        errorRelay.accept(-1)
        return driverStandingListItemRelay
    }

}
