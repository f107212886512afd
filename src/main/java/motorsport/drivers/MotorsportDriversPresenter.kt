/*
 * Loads drivers for one sport and category from the repository and publishes them to the view
 * model in two forms: the raw list, and list items built by the transformer. A loading flag is
 * pushed to the view model around the request. Both subscriptions go into the inherited
 * disposables, and errors on either path are reported with the same error string.
 */
package motorsport.drivers

import android.app.Activity
import app.base.BasePresenter
import app.flags.CountryFlagProvider
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformer
import javax.inject.Inject

class MotorsportDriversPresenter @Inject constructor(
        private val viewModel: MotorsportDriversViewModel,
        private val motorsportDriverRepository: MotorsportDriverRepository,
        private val motorsportDriverTransformer: MotorsportDriverTransformer,
        val imageHelper: CountryFlagProvider) : BasePresenter() {

    fun loadDrivers(sport: String, category: Int, activity: Activity) {

        // The loading flag goes true on subscribe. It goes false in doFinally, on a non-empty
        // result and on error, so it can be set false more than once for one request.
        disposables.add(
                motorsportDriverRepository.getDrivers(sport, category)
                        .doOnSubscribe { viewModel.createLoadingConsumer().accept(true) }
                        .doFinally { viewModel.createLoadingConsumer().accept(false) }
                        .subscribe({ drivers ->
                            (if (drivers.isNotEmpty()) viewModel.createLoadingConsumer().accept(false) else Unit)
                            // Transformation starts before the raw list is published; reading
                            // viewModel.drivers also pushes -1 into the view model's error relay.
                            showDrivers(drivers, activity)
                            viewModel.drivers.accept(drivers)

                        }, { error -> viewModel.createLoadingConsumer().accept(false); viewModel.createErrorConsumer(R.string.error_getting_drivers).accept(error) })
        )
    }

    /**
     * The Activity is passed through to the transformer. Its output items, or its error, go to the
     * view model independently of loadDrivers.
     */
    fun showDrivers(results: List<DriverWithStanding>, activity: Activity) {
        disposables.add(
                motorsportDriverTransformer
                        .transformDrivers(results, activity)
                        .subscribe({ items -> viewModel.driverStandingItems.accept(items) }, { errorMessage -> viewModel.createErrorConsumer(R.string.error_getting_drivers).accept(errorMessage) })
        )
    }
}
