/*
 * Holds the driver standings screen state in two BehaviorRelays, one for raw drivers and one for
 * list items. Each relay replays its latest value to a new subscriber. Inputs are handed out as
 * Consumers and outputs as Observables, so the presenter writes and the fragment reads.
 */
package motorsport.drivers.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import app.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DriverStandingsViewModel @Inject constructor() : BaseViewModel() {

    private val driversRelay = BehaviorRelay.create<List<DriverWithStanding>>()


    private val driverStandingItemsRelay = BehaviorRelay.create<List<MotorsportDriverStandingListItem>>()

    /**
     * The reset runs when this getter is called, not when a value is accepted, so merely fetching
     * the consumer emits -1.
     */
    fun getDriverStandingItemsInput(): Consumer<List<MotorsportDriverStandingListItem>> {
        // clear any previous error before new items arrive
        errorRelay.accept(-1)
        return driverStandingItemsRelay
    }

    fun getDriversInput(): Consumer<List<DriverWithStanding>> {
        // clear any previous error before new drivers arrive
        errorRelay.accept(-1)
        return driversRelay
    }


    fun getDriverStandingItemsOutput(): Observable<List<MotorsportDriverStandingListItem>> = driverStandingItemsRelay

    fun getDriversOutput(): Observable<List<DriverWithStanding>> = driversRelay


}
