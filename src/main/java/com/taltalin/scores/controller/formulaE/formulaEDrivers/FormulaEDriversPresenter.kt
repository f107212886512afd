/*
 * Loads drivers from the repository and turns them into list items for the driver standings
 * screen, publishing both through the view model's relays. Loading and error state are reported
 * the same way, so the controller only reacts to relay updates.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers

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
class FormulaEDriversPresenter @Inject constructor(
    private val viewModel: FormulaEDriversViewModel,
    private val motorsportDriverRepository: MotorsportDriverRepository,
    private val motorsportDriverTransformer: MotorsportDriverTransformer,
    val imageHelper: ImageHelper
) : BasePresenter() {

    fun getDrivers(sport: String, category: Int, activity: Activity) {
        disposables.add(
            motorsportDriverRepository.getDrivers(sport, category)
                .doOnSubscribe { // update loading state
                    viewModel.loadingUpdated().accept(true)
                }
                .doOnComplete { // update loading state
                    viewModel.loadingUpdated().accept(false)
                }
                .subscribe({
                    // The spinner is cleared only when a non-empty list arrives; an empty emission
                    // leaves it showing until completion or error.
                    if (it.isNotEmpty()) {
                        viewModel.loadingUpdated().accept(false)
                    }
                    // Items are produced first, then the raw list is published for filtering. Each
                    // of those view model getter calls also pushes -1 to the error relay.
                    transformDrivers(it, activity)
                    viewModel.formulaOneDriversUpdated().accept(it)
                }, {
                    viewModel.loadingUpdated().accept(false)
                    viewModel.errorUpdated(R.string.error_getting_drivers)
                })
        )
    }

    fun transformDrivers(
        drivers: List<DriverWithStanding>,
        activity: Activity
    ) {
        disposables.add(
            motorsportDriverTransformer.transformDrivers(
                drivers,
                activity
            )
                .subscribe({
                    viewModel.formulaOneDriverStandingListItemsUpdated().accept(
                        it
                    )
                }, {
                    // Transform failures report the same message as load failures.
                    viewModel.errorUpdated(R.string.error_getting_drivers)
                })
        )
    }

}
