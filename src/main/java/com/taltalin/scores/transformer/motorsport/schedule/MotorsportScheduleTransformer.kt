/*
 * Declares how cached schedule races, together with an integer category and an Activity, become
 * generic list items, emitted once through an RxJava Single.
 */
package com.taltalin.scores.transformer.motorsport.schedule

import android.app.Activity

import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRace
import com.taltalin.scores.ui.customListItem.CustomListItem

import io.reactivex.Single

interface MotorsportScheduleTransformer {

    fun transformSchedule(scheduleRaces: List<MotorsportScheduleRace>,
                          category: Int, activity: Activity): Single<ArrayList<CustomListItem>>

}
