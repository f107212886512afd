/*
 * Holds the two schedule streams. The get methods hand the presenter each relay as an f_2 to push
 * values into, and the observe methods hand the same relay to the controller as an l_2 to
 * subscribe to.
 */
package app.motorsport.schedule

import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem
import app.base.BaseViewModel
import ef.f_2
import la.b_2
import ze.l_2
import javax.inject.Inject

class MotorsportScheduleViewModel
@Inject constructor() : BaseViewModel() {

    private val formulaEScheduleRelay : b_2<List<MotorsportScheduleRace>> = b_2.e()
    private val formulaEScheduleItemsRelay : b_2<List<CustomListItem>> = b_2.e()

    fun getScheduleItems():f_2<List<CustomListItem>> {
        // Passes -1 to the error relay first, a value the controller's showSnackbar ignores.
        getErrorRelay().c(-1)
        return formulaEScheduleItemsRelay
    }

    fun getScheduleRaces():f_2<List<MotorsportScheduleRace>> {
        getErrorRelay().c(-1)
        return formulaEScheduleRelay
    }

    fun observeScheduleRaces():l_2<List<MotorsportScheduleRace>> {
        return formulaEScheduleRelay
    }

    fun observeScheduleItems():l_2<List<CustomListItem>> {
        return formulaEScheduleItemsRelay
    }
}
