/*
 * Loads constructor entries from the repository and turns them into list items with the
 * transformer. It publishes loading state, raw entries, list items and errors through view model
 * relays, which the controller observes. getConstructors publishes the raw list and also starts a
 * transform. The controller calls transformConstructors on its own with filtered subsets. Every
 * subscription is added to the disposables that BasePresenter holds.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors

import android.app.Activity
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformer
import com.taltalin.scores.utils.image.ImageHelper
import javax.inject.Inject

@ScreenScope
class FormulaOneConstructorsPresenter @Inject constructor(private val viewModel: FormulaOneConstructorsViewModel,
                                                          private val motorsportConstructorsRepository: MotorsportConstructorRepository,
                                                          private val motorsportConstructorTransformer: MotorsportConstructorTransformer,
                                                          val imageHelper: ImageHelper
) : BasePresenter() {

    /**
     * Loading turns on when the subscription starts. It turns off on completion, on a non-empty
     * emission, or on error.
     */
    fun getConstructors(activity: Activity, sport: String, category: Int) {
        disposables.add(motorsportConstructorsRepository.getConstructors(sport, category)
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnComplete { viewModel.loadingUpdated().accept(false) }
            .subscribe({ constructors ->
                if (constructors.isNotEmpty()) {
                    // An empty emission leaves the spinner on until doOnComplete.
                    viewModel.loadingUpdated().accept(false)
                }
                // The transform starts before the raw list is published. Both results reach the
                // controller through separate relays.
                transformConstructors(constructors, activity)
                viewModel.formulaOneConstructorsUpdated().accept(constructors)
            }, {
                viewModel.loadingUpdated().accept(false)
                // The resource id ends up in the controller's Snackbar.
                viewModel.errorUpdated(R.string.error_getting_constructors)
            }))
    }

    /**
     * Each call adds a new subscription, so rapid filter changes can have several transforms
     * running at once.
     */
    fun transformConstructors(constructorInfo: List<ConstructorInfo>, activity: Activity) {
        disposables.add(motorsportConstructorTransformer.transformConstructors(constructorInfo, activity)
            .subscribe({ transformedConstructors ->
                viewModel.formulaOneConstructorsListItemsUpdated().accept(transformedConstructors)
            }, {
                // A transform failure shows the same message as a fetch failure.
                viewModel.errorUpdated(R.string.error_getting_constructors)
            }))
    }

}
