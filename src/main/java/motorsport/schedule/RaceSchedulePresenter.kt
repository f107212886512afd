/*
 * Fetches a motorsport schedule from the repository, turns the races into list items with the
 * transformer and publishes both through RaceScheduleViewModel. A fetch sets the loading flag
 * around the subscription. On success the races go both to the transform and to the raw race
 * relay. The controller also calls transformAndShow directly for filtered lists. Every
 * subscription is added to disposables.
 */
package motorsport.schedule

import android.app.Activity
import app.base.BasePresenter
import app.flags.CountryFlagProvider
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformer
import com.taltalin.scores.ui.customListItem.CustomListItem
import org.reactivestreams.Subscription
import javax.inject.Inject

class RaceSchedulePresenter @Inject constructor(val viewModel: RaceScheduleViewModel,
                                                val motorsportScheduleRepository: MotorsportScheduleRepository,
                                                val scheduleTransformer: MotorsportScheduleTransformer,
                                                val imageHelper: CountryFlagProvider) : BasePresenter() {
    // Position just before the first item of list type 19, or 0 if there is none
    fun findFirstRaceIndex(races: ArrayList<CustomListItem>): Int {
        // Example: item types [5, 5, 19, 19] put the first race at index 2, so 1 is returned; a
        // first race at index 0 gives -1.
        return if (races.isNotEmpty()) {
            val raceItems = ArrayList<CustomListItem>()
            for (task in races) if (task.type == 19) raceItems.add(task)
            if (raceItems.isNotEmpty()) races.indexOf(raceItems[0]) - 1 else 0
        } else {
            0
        }
    }

    fun loadSchedule(activity: Activity, sport: String, category: Int){
        // Loading turns on at subscribe and off in doFinally, after success and error alike.
        disposables.add(
                motorsportScheduleRepository.getSchedule(sport, category)
                        .doOnSubscribe { onFetchStarted(it) }
                        .doFinally { onFetchFinished() }
                        .subscribe(
                                { onRacesFetched(category, activity, it) },
                                { onFetchError(it) }
                        )
        )
    }

    fun transformAndShow(scheduleRaces: List<MotorsportScheduleRace>, category: Int, activity: Activity){
        disposables.add(
                scheduleTransformer.transformSchedule(scheduleRaces, category, activity)
                        .subscribe(
                                { onTransformed(it) },
                                { onTransformError(it) }
                        )
        )
    }

    // Data Actions
    private fun onFetchStarted(c: Subscription) { viewModel.createLoadingConsumer().accept(true) }
    private fun onFetchFinished() { viewModel.createLoadingConsumer().accept(false) }
    private fun onRacesFetched(category: Int, activity: Activity, scheduleData: List<MotorsportScheduleRace>) {
        // A non-empty result clears the loading flag before the transform runs, while an empty one
        // waits for doFinally. Items go to the transform before the raw list is published for the
        // controller's filter.
        if (scheduleData.isNotEmpty()) viewModel.createLoadingConsumer().accept(false)
        this.transformAndShow(scheduleData, category, activity)
        viewModel.getScheduleRaces().accept(scheduleData)
    }
    private fun onFetchError(e: Throwable) {
        viewModel.createLoadingConsumer().accept(false)
        // Only the error string resource is handed to the view model here.
        viewModel.createErrorConsumer(R.string.error_getting_races)
    }

    // Transform Actions
    private fun onTransformed(it: ArrayList<CustomListItem>) { viewModel.getScheduleItems().accept(it) }
    private fun onTransformError(e: Throwable) { viewModel.createErrorConsumer(R.string.error_getting_races) }
}
