/*
 * Keeps the latest driver list and the latest standing items in BehaviorRelays, so a view that
 * subscribes late still receives the last value. The presenter writes through Consumer getters and
 * the view reads through the observe methods.
 */
package motorsport.drivers

import app.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MotorsportDriversViewModel @Inject constructor() : BaseViewModel() {

    private val formulaOneDriversRelay = BehaviorRelay.create<List<DriverWithStanding>>()
    private val formulaOneDriverStandingItemsRelay = BehaviorRelay.create<List<MotorsportDriverStandingListItem>>()

    val driverStandingItems: Consumer<List<MotorsportDriverStandingListItem>>
        get() {
            // Each read of either getter pushes -1 into the inherited errorRelay before the relay
            // is returned.
            errorRelay.accept(-1)
            return formulaOneDriverStandingItemsRelay
        }

    val drivers: Consumer<List<DriverWithStanding>>
        get() {
            errorRelay.accept(-1)
            return formulaOneDriversRelay
        }

    fun observeDriverStandingItems(): Observable<List<MotorsportDriverStandingListItem>> = formulaOneDriverStandingItemsRelay

    fun observeDrivers(): Observable<List<DriverWithStanding>> = formulaOneDriversRelay
}
