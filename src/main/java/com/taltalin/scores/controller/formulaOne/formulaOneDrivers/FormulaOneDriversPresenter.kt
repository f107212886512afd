/*
 * Loads drivers for a sport and category from the repository and turns them into standing list
 * items, writing loading state, raw drivers, items and errors into the screen's view model. The
 * controller reads all of these from the view model. transformDrivers also serves the controller's
 * filtered subsets, so search results reach the list the same way a full load does.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DriverWithStanding
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformer
import com.taltalin.scores.utils.image.ImageHelper
import javax.inject.Inject

@ScreenScope
class FormulaOneDriversPresenter @Inject constructor(private val viewModel: FormulaOneDriversViewModel,
                                                     private val motorsportDriverRepository: MotorsportDriverRepository,
                                                     private val motorsportDriverTransformer: MotorsportDriverTransformer,
                                                     val imageHelper: ImageHelper) : BasePresenter() {

    /**
     * Loading is set true on subscribe. It is set false on completion, on an error, or on the
     * first non-empty emission.
     */
    fun getDrivers(sport: String, category: Int, activity: Activity) {
        disposables.add(
                motorsportDriverRepository.getDrivers(sport, category)
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doOnComplete { viewModel.loadingUpdated().accept(false) }
                        .subscribe({
                            // An empty emission leaves the progress view showing until a non-empty
                            // list, completion or an error arrives.
                            if (it.isNotEmpty()) viewModel.loadingUpdated().accept(false)

                            transformDrivers(it, activity)

                            // The raw list becomes the controller's search source for filtering.
                            viewModel.formulaOneDriversUpdated().accept(it)
                        }, {
                            viewModel.loadingUpdated().accept(false)
                            // The string resource id reaches the controller, which shows it in a
                            // Snackbar.
                            viewModel.errorUpdated(R.string.error_getting_drivers)
                        }))
    }

    fun transformDrivers(drivers: List<DriverWithStanding>, activity: Activity) {
        // The subscription is kept in disposables with the getDrivers one. Each result replaces
        // the list items the adapter shows.
        disposables.add(motorsportDriverTransformer.transformDrivers(drivers, activity).subscribe({
            viewModel.formulaOneDriverStandingListItemsUpdated().accept(it)
        }, {
            viewModel.errorUpdated(R.string.error_getting_drivers)
        }))
    }
}
