/*
 * Contract for turning cached constructor records into constructor standing list items, delivered
 * as a Single; the Activity is passed in so implementations can build themed chip views.
 */
package com.taltalin.scores.transformer.formulaOne.constructor

import android.app.Activity

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import io.reactivex.Single

interface FormulaOneConstructorTransformer {
    fun transformConstructors(
        constructors: List<ConstructorInfo>,
        activity: Activity
    ): Single<ArrayList<MotorsportConstructorStandingListItem>>
}
