/*
 * Loads constructor data from the repository and turns it into list items, publishing each stage
 * through ConstructorStandingsViewModel. fetchConstructors switches the loading state on and off
 * around the repository call. On success, it both transforms the list and publishes the raw list.
 * showConstructors runs the transformer and publishes the resulting items. Each subscription is
 * added to the inherited disposables.
 */
package motorsport.constructors

import android.app.Activity
import app.base.BasePresenter
import app.flags.CountryFlagProvider
import com.taltalin.scores.R
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformer
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import javax.inject.Inject
import streams.StreamSubscription

class ConstructorsPresenter @Inject constructor(
        private val viewModel: ConstructorStandingsViewModel,
        private val motorsportConstructorsRepository: MotorsportConstructorRepository,
        private val motorsportConstructorTransformer : MotorsportConstructorTransformer,
        private val imageHelper: CountryFlagProvider): BasePresenter() {

    fun getImageHelper() : CountryFlagProvider{
        return imageHelper
    }

    /**
     * Called with the full list after a fetch, and by the fragment's filter with just the matching
     * subset.
     */
    fun showConstructors(constructorInfo: List<ConstructorInfo>, activity: Activity) {
        disposables.add(motorsportConstructorTransformer.transformConstructors(constructorInfo, activity)
                .subscribe(
                        {this.onTransformed(it)},
                        {this.onTransformError(it)}
                )
        )
    }

    private fun onTransformError(throwable: Throwable){
        viewModel.createErrorConsumer(R.string.error_getting_constructors)
    }

    fun fetchConstructors(activity: Activity, sport: String, category: Int){
        disposables.add(motorsportConstructorsRepository.getConstructors(sport, category)
                .doOnSubscribe { this.onLoadingStarted(it) }
                .doFinally { this.onLoadingFinished() }
                .subscribe(
                        { this.onConstructorsLoaded(activity, it) },
                        { this.onConstructorsError(it) }
                )
        )
    }

    private fun onLoadingStarted(subscription: StreamSubscription){
        viewModel.createLoadingConsumer().accept(true)
    }

    private fun onLoadingFinished(){
        viewModel.createLoadingConsumer().accept(false)
    }

    private fun onConstructorsLoaded(activity: Activity, constructorInfo: List<ConstructorInfo>){
        // A non-empty result clears loading early, and doFinally clears it again, so false can be
        // sent twice; an empty result waits for doFinally.
        if(constructorInfo.isNotEmpty()){
            viewModel.createLoadingConsumer().accept(false)
        }

        // The raw list is published as well as transformed, because the fragment's filter works on
        // the raw infos and not on the finished items.
        showConstructors(constructorInfo, activity)
        viewModel.getFormulaOneConstructorsFlowable().accept(constructorInfo)
    }

    private fun onConstructorsError(exception : Throwable) {
        viewModel.createLoadingConsumer().accept(false)
        viewModel.createErrorConsumer(R.string.error_getting_constructors)
    }

    private fun onTransformed(constructorListItems : ArrayList<MotorsportConstructorStandingListItem>){
        viewModel.getConstructorListItemsFlowable().accept(constructorListItems)
    }
}
