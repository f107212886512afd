/*
 * Loads drivers from the repository and turns them into standing list items, publishing every
 * result through DriverStandingsViewModel instead of calling the view. A fetch flags loading on
 * subscribe and clears it when it finishes. It then hands the drivers both to the transformer and
 * to the raw drivers input. Subscriptions are gathered in disposables from BasePresenter.
 */
package motorsport.drivers.ui

import android.app.Activity
import app.base.BasePresenter
import app.flags.CountryFlagProvider
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformer
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import org.reactivestreams.Subscription
import javax.inject.Inject

class DriverStandingsPresenter @Inject constructor(
    private val viewModel: DriverStandingsViewModel,
    private val motorsportDriverRepository: MotorsportDriverRepository,
    private val motorsportDriverTransformer: MotorsportDriverTransformer,
    private val imageHelper: CountryFlagProvider
) : BasePresenter() {

    /**
     * sport and category go to the repository unchanged; activity is only carried through to the
     * transformer.
     */
    fun fetchDrivers(sport: String, category: Int, activity: Activity) {
        disposables.add(
            motorsportDriverRepository.getDrivers(sport, category)
                .doOnSubscribe(this::onFetchStarted)
                .doFinally(this::onFetchFinished)
                .subscribe({ drivers ->
                    onDriversFetched(activity, drivers)
                }, this::onFetchDriversError))
    }

    fun transformDrivers(drivers: List<DriverWithStanding>, activity: Activity) {
        disposables.add(motorsportDriverTransformer.transformDrivers(drivers, activity)
            .subscribe(this::onDriversTransformed, this::onTransformDriversError))
    }

    private fun onFetchStarted(subscription: Subscription) {
        viewModel.createLoadingConsumer().accept(true)
    }

    private fun onDriversTransformed(drivers: ArrayList<MotorsportDriverStandingListItem>?) {
        viewModel.getDriverStandingItemsInput().accept(drivers)
    }

    private fun onDriversFetched(activity: Activity, drivers: List<DriverWithStanding>) {
        // Loading is cleared early only for a non-empty list; doFinally clears it again in every
        // case.
        if(!drivers.isNullOrEmpty()){
            viewModel.createLoadingConsumer().accept(false)

        }
        // The transform starts before the raw list is published. Each result goes to its own
        // relay, so the fragment receives both the rows and the list it filters from.
        transformDrivers(drivers, activity)
        viewModel.getDriversInput().accept(drivers)
    }


    fun getImageHelper() : CountryFlagProvider {
        return imageHelper
    }

    private fun onFetchFinished() {
        viewModel.createLoadingConsumer().accept(false)
    }

    private fun onTransformDriversError(throwable: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_drivers)
    }

    private fun onFetchDriversError(throwable: Throwable) {
        // Loading is reset here as well as in doFinally.
        viewModel.createLoadingConsumer().accept(false)
        viewModel.createErrorConsumer(R.string.error_getting_drivers)

    }
}
