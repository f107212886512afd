/*
 * Loads a motorsport schedule from the repository, turns it into list items with the schedule
 * transformer, and publishes loading state, raw races, items and errors to the view model that the
 * controller observes. Both subscriptions are added to the inherited disposables.
 * transformSchedule is also called directly when the controller filters, so the raw data and the
 * displayed items can differ. getDefaultScrollPosition finds where the list should start.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule

import android.app.Activity

import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformer
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.utils.image.ImageHelper

import javax.inject.Inject

@ScreenScope
class FormulaOneSchedulePresenter @Inject constructor(
        private val viewModel: FormulaOneScheduleViewModel,
        private val motorsportScheduleRepository: MotorsportScheduleRepository,
        private val scheduleTransformer: MotorsportScheduleTransformer,
        val imageHelper: ImageHelper)

    : BasePresenter() {

    /**
     * category goes both to the repository and to the transformer; activity is needed only by the
     * transformer.
     */
    fun getSchedule(activity: Activity, sport: String, category: Int) {
        disposables.add(
                motorsportScheduleRepository.getSchedule(sport, category)
                        .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                        .doOnComplete { viewModel.loadingUpdated().accept(false) }
                        .subscribe({
                            // Loading is hidden on the first non-empty result without waiting for
                            // completion; an empty result leaves it showing until onComplete or an
                            // error.
                            if (it.isNotEmpty()) viewModel.loadingUpdated().accept(false)
                            transformSchedule(it, category, activity)
                            // Publishes the untransformed races, which the controller keeps as its
                            // filter source.
                            viewModel.formulaOneScheduleUpdated().accept(it)

                        }, {
                            viewModel.loadingUpdated().accept(false)
                            viewModel.errorUpdated(R.string.error_getting_races)
                        })
        )
    }

    fun transformSchedule(scheduleRaces: List<MotorsportScheduleRace>, category: Int, activity: Activity) {
        disposables.add(
                scheduleTransformer.transformSchedule(scheduleRaces, category, activity)
                        .subscribe( {transformedRaces ->
                                    viewModel.formulaOneScheduleItemsUpdated().accept(transformedRaces)
                                }
                               ,
                                {
                                    // Transformation failures reuse the race-loading error message
                                    // and leave the loading state untouched.
                                    viewModel.errorUpdated(R.string.error_getting_races)
                                })
        )
    }


    /**
     * Returns the index just before the first next-race item. For example, a match at index 5
     * gives 4. No match gives 0, and a match at index 0 gives -1. The controller ignores both of
     * those.
     */
    fun getDefaultScrollPosition(races : ArrayList<CustomListItem>) : Int {
        var position = 0
        if (races.isNotEmpty()){
            val filteredRaces = races.filter {
                return@filter it.type == CustomListItem.TYPE_MOTORSPORT_RACE_NEXT
            }
            if (filteredRaces.isNotEmpty()) {
                position  = races.indexOf(filteredRaces[0]) - 1
            }
        }
        return position
    }
}
