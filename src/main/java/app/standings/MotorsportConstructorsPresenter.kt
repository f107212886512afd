/*
 * Fetches constructor standings from the repository and turns them into list items through the
 * transformer. It reports loading state, raw rows, list items and errors only through
 * ConstructorStandingsViewModel. A successful fetch is both transformed and published raw. The
 * controller also calls transformConstructors directly with a filtered subset. Both the fetch and
 * the transform report failure with the same error_getting_constructors string.
 */
package app.standings

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformer
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import app.base.BasePresenter
import app.flags.CountryFlagProvider

import javax.inject.Inject

import qg.c_2

class MotorsportConstructorsPresenter  @Inject constructor(

    private val viewModel: ConstructorStandingsViewModel,
    private val repository: MotorsportConstructorRepository,
    private val transformer: MotorsportConstructorTransformer,
    val imageHelper: CountryFlagProvider
) : BasePresenter() {

    /**
     * sport and category go unchanged to the repository, and activity is kept for the transform
     * step.
     */
    fun fetchConstructors(activity: Activity, sport: String, category: Int){
        disposables.b(
            repository.getConstructors(sport, category)
                .j {
                    showLoadingStarted(it)
                }
                .f {
                    hideLoading()
                }
                .p({
                    handleConstructorsSuccess(activity, it)
                }, {
                    handleConstructorsError(it)
                })
        )
    }

    /**
     * Each call adds a new subscription to disposables, whether it comes from a fetch or from a
     * filter query.
     */
    fun transformConstructors(constructorInfo: List<ConstructorInfo>, activity: Activity) {
        disposables.b(
            transformer.transformConstructors(constructorInfo, activity)
                .t({
                    publishConstructors(it)
                }, {
                    handleTransformError(it)
                })
        )
    }

    /**
     * Only the string id reaches the view model, and the throwable is not used.
     */
    private fun handleTransformError(throwable: Throwable) {
        viewModel.createErrorConsumer(R.string.error_getting_constructors)
    }

    private fun showLoadingStarted(disposable: c_2) {
        viewModel.loadingFlowable().c(true)
    }

    private fun hideLoading() {
        viewModel.loadingFlowable().c(false)
    }

    private fun handleConstructorsSuccess(activity: Activity, constructors: List<ConstructorInfo>) {
        // Loading is cleared here only for a non-empty result; hideLoading and the error path also
        // set it false.
        if (!constructors.isNullOrEmpty()){
            viewModel.loadingFlowable().c(false)
        }
        // The transform starts before the raw rows are published, so the stored rows used by
        // filtering update after the transform has begun.
        transformConstructors(constructors, activity)
        viewModel.constructorsFlowable().c(constructors)
    }

    /**
     * The error path clears loading itself before posting the error string.
     */
    private fun handleConstructorsError(throwable: Throwable){
        viewModel.loadingFlowable().c(false)
        viewModel.createErrorConsumer(R.string.error_getting_constructors)
    }

    private fun publishConstructors(it: ArrayList<MotorsportConstructorStandingListItem>) {
        viewModel.constructorListItemsFlowable().c(it)
    }
}
