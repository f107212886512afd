/*
 * Declares the contract that turns cached schedule races, a category and an Activity into mixed
 * custom list items emitted as a Single.
 */
package com.taltalin.scores.transformer.formulaOne.schedule

import android.app.Activity

import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Single

interface FormulaOneScheduleTransformer {
    fun transformSchedule(scheduleRaces: List<MotorsportScheduleRace>, category: Int, activity: Activity): Single<ArrayList<CustomListItem>>
}
