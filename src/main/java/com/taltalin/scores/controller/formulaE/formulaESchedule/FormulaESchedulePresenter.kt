/*
 * Loads the schedule for a sport and category from the repository, then publishes both the raw
 * races and their transformed list items to the screen's view model. It also works out the list
 * index to scroll to. Loading state is pushed as the load runs, and every subscription goes into
 * the base presenter's disposables.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule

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
class FormulaESchedulePresenter @Inject constructor(
        private val viewModel: FormulaEScheduleViewModel,
        private val motorsportScheduleRepository: MotorsportScheduleRepository,
        private val scheduleTransformer: MotorsportScheduleTransformer,
        val imageHelper: ImageHelper
) : BasePresenter() {

    fun getSchedule(activity: Activity, sport: String, category: Int) {
        disposables.add(motorsportScheduleRepository.getSchedule(sport, category)
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnComplete { viewModel.loadingUpdated().accept(false) }
                .subscribe(
                        { scheduleRaces ->
                            if (scheduleRaces.isNotEmpty()) {
                                // An emission that has races ends loading at once instead of
                                // waiting for completion; an empty emission leaves loading on.
                                viewModel.loadingUpdated().accept(false)
                            }
                            // The transform is started before the raw races are published, and the
                            // controller keeps those races for filtering.
                            transformSchedule(scheduleRaces, category, activity)
                            viewModel.formulaEScheduleUpdated().accept(scheduleRaces)
                        },
                        {
                            // This is needed because doOnComplete never runs after a failure, so
                            // loading would otherwise stay on.
                            viewModel.loadingUpdated().accept(false)
                            viewModel.errorUpdated(R.string.error_getting_races)
                        }))
    }

    /**
     * Public so the controller can run it again on filtered races. Items go to the items stream,
     * and failures post the same error message as a failed load.
     */
    fun transformSchedule(scheduleRaces: List<MotorsportScheduleRace>, category: Int, activity: Activity) {
        disposables.add(scheduleTransformer.transformSchedule(scheduleRaces, category, activity)
                .subscribe(
                        { scheduleRaces ->
                            viewModel.formulaEScheduleItemsUpdated().accept(scheduleRaces)
                        },
                        {
                            viewModel.errorUpdated(R.string.error_getting_races)
                        }))

    }

    /**
     * Returns the index just before the first next-race item, so that row's predecessor lands at the
     * top. For example, a first match at index 6 gives 5. No match or an empty list gives 0, and a
     * match at index 0 gives -1.
     */
    fun getDefaultScrollPosition(races: ArrayList<CustomListItem>): Int {
        var position = 0
        if (races.isNotEmpty()) {
            val nextRaces = races.filter { it.type == CustomListItem.TYPE_MOTORSPORT_RACE_NEXT }
            if (nextRaces.isNotEmpty()) {
                // indexOf matches by equality, so it finds the first item equal to that next-race
                // entry.
                val currentRacePosition = races.indexOf(nextRaces[0])
                position = currentRacePosition - 1
            }
        }
        return position
    }

}
