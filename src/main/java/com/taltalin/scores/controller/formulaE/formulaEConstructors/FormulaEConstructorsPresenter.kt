/*
 * Loads motorsport constructors from the repository and converts them into list items for the
 * standings screen, reporting through FormulaEConstructorsViewModel relays. getConstructors
 * publishes the loading state, the raw constructor list and, through transformConstructors, the
 * list items. The controller also calls transformConstructors directly with filtered lists. Every
 * subscription is added to the inherited disposables.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors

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
class FormulaEConstructorsPresenter @Inject constructor(
        private val viewModel: FormulaEConstructorsViewModel,
        private val motorsportConstructorsRepository: MotorsportConstructorRepository,
        private val motorsportConstructorTransformer: MotorsportConstructorTransformer,
        val imageHelper: ImageHelper
) : BasePresenter() {

    /**
     * Loading turns on at subscription and turns off on completion, on error, or on the first
     * non-empty emission. Every emission, even an empty one, is transformed and republished.
     */
    fun getConstructors(activity: Activity, sport: String, category: Int) {

        disposables.add(motorsportConstructorsRepository.getConstructors(sport, category)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe({ result ->
                    if (result.isNotEmpty()) {
                        // Hides the progress bar as soon as data exists, even if the stream has
                        // not completed. An empty emission leaves it showing until completion or
                        // an error.
                        viewModel.loadingUpdated().accept(false)
                    }
                    // The list items are produced from the full result here; filtering later
                    // starts again from the raw list published on the next line.
                    transformConstructors(result, activity)
                    viewModel.formulaOneConstructorsUpdated().accept(result)

                }, {
                    viewModel.loadingUpdated().accept(false)
                    // The error message is sent only after loading is switched off.
                    viewModel.errorUpdated(R.string.error_getting_constructors)
                }))
    }

    /**
     * Each call adds a new subscription. Failures report the same constructor error message as a
     * failed load.
     */
    fun transformConstructors(constructorInfo: List<ConstructorInfo>, activity: Activity) {

        disposables.add(motorsportConstructorTransformer.transformConstructors(constructorInfo, activity)
                .subscribe({ result ->
                    viewModel.formulaOneConstructorsListItemsUpdated().accept(result)

                }, {
                    viewModel.errorUpdated(R.string.error_getting_constructors)
                }))
    }
   
}
