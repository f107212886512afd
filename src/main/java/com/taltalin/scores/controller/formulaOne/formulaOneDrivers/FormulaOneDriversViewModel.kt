/*
 * Holds the screen's latest raw drivers and finished list items in behavior relays. Each relay is
 * exposed as an Observable for the controller and as a Consumer for the presenter. Because a
 * behavior relay replays its newest value, a subscriber that attaches later still gets the current
 * data.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FormulaOneDriversViewModel @Inject constructor() : BaseViewModel() {

    private val formulaOneDriversRelay = BehaviorRelay.create<List<DriverWithStanding>>()
    private val formulaOneDriverStandingItemsRelay = BehaviorRelay.create<List<MotorsportDriverStandingListItem>>()

    fun formulaOneDriversDetails(): Observable<List<DriverWithStanding>> {
        return formulaOneDriversRelay
    }

    fun formulaOneDriversUpdated(): Consumer<List<DriverWithStanding>> {
        // The reset to -1, which the controller ignores, happens when this accessor is called,
        // just before the presenter accepts a new list. A stale error therefore is not replayed to
        // later subscribers.
        errorRelay.accept(-1)
        return formulaOneDriversRelay
    }

    fun formulaOneDriverStandingListItems(): Observable<List<MotorsportDriverStandingListItem>> {
        return formulaOneDriverStandingItemsRelay
    }

    fun formulaOneDriverStandingListItemsUpdated(): Consumer<List<MotorsportDriverStandingListItem>> {
        // Same reset as for raw drivers, so publishing filtered items also clears an earlier
        // error.
        errorRelay.accept(-1)
        return formulaOneDriverStandingItemsRelay
    }
}
