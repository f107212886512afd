/*
 * Fetches the schedule from the repository, tracks loading and errors through the view model, and
 * turns races into list items with the transformer. A successful fetch passes the raw races to
 * getScheduleRaces and also calls prepareSchedule, whose result goes to getScheduleItems, and the
 * controller listens to both. Each subscription is added to the inherited disposables.
 */
package app.motorsport.schedule

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformer
import com.taltalin.scores.ui.customListItem.CustomListItem
import app.base.BasePresenter
import app.flags.CountryFlagProvider
import qg.c_2
import javax.inject.Inject

class MotorsportSchedulePresenter
@Inject constructor(private val viewModel: MotorsportScheduleViewModel,
                    private val motorsportScheduleRepository: MotorsportScheduleRepository,
                    private val scheduleTransformer:MotorsportScheduleTransformer,
                    private val imageHelper:CountryFlagProvider)
    : BasePresenter() {

    private fun onScheduleFetched(category: Int,activity: Activity, scheduleData: List<MotorsportScheduleRace>) {
        // Loading is cleared here only for a non-empty result, and onFetchFinished also clears it.
        if (scheduleData.isNotEmpty()) {
            viewModel.getLoadingRelay().c(false)
        }
        prepareSchedule(scheduleData,category,activity)
        viewModel.getScheduleRaces().c(scheduleData)
    }
    private fun onFetchError(e: Throwable) {
        viewModel.getLoadingRelay().c(false)
        viewModel.createErrorConsumer(R.string.error_getting_races).c(e)
    }

    // Scroll target: the item just before the first item of type 19
    fun findIndexBeforeFirstRace(races: ArrayList<CustomListItem>): Int {
        var index: Int = 0
        if (races.isNotEmpty()) {
            val itemsToScroll: ArrayList<CustomListItem> = ArrayList()
            races.forEach { item ->
                if (item.type == 19) {
                    itemsToScroll.add(item)
                }
            }
            if (itemsToScroll.isNotEmpty()) {
                // Example: types [5, 7, 19, 19] put the first match at index 2 and return 1. A
                // list starting with type 19 returns -1, and one with no type 19 keeps 0.
                index = races.indexOf(itemsToScroll[0]) - 1
            }
        }
        return index
    }

    fun fetchSchedule(activity: Activity,sport:String,category: Int) {
        // onFetchStarted sets loading to true and onFetchFinished sets it to false. Success goes
        // to onScheduleFetched and failure goes to onFetchError.
        disposables.b(
            motorsportScheduleRepository.getSchedule(sport,category)
                .j { subscription->onFetchStarted(subscription) }
                .f  { onFetchFinished() }
                .p({scheduleData -> onScheduleFetched(category,activity,scheduleData)}
                    , { e -> onFetchError(e)} )
        )
    }

    fun prepareSchedule(scheduleRaces:List<MotorsportScheduleRace>,category: Int,activity: Activity){
        // This is called both after a fetch and by the controller's filter, and each call adds a
        // new subscription whose result goes to onScheduleTransformed.
        disposables.b(
            scheduleTransformer.transformSchedule(scheduleRaces,category,activity)
                .t({list->onScheduleTransformed(list)}
                    , { e->onTransformError(e) })
        )
    }
    private fun onScheduleTransformed(list:ArrayList<CustomListItem>){
        viewModel.getScheduleItems().c(list)
    }
    private fun onTransformError(e: Throwable) {
        // Transform errors use the same message as fetch errors but leave the loading state
        // untouched.
        viewModel.createErrorConsumer(R.string.error_getting_races).c(e)
    }
    private fun onFetchStarted(subscription: c_2) {
        viewModel.getLoadingRelay().c(true)
    }

    private fun onFetchFinished() {
        viewModel.getLoadingRelay().c(false)
    }

    fun getImageHelper(): CountryFlagProvider {
        return imageHelper
    }
}
