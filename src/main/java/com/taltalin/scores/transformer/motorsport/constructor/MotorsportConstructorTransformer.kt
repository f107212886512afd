package com.taltalin.scores.transformer.motorsport.constructor

import android.app.Activity

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import io.reactivex.Single

/**
 * Turns ConstructorInfo entries into standings list items, returned as a Single holding an ArrayList.
 */
interface MotorsportConstructorTransformer {
    /**
     * Transform constructors into list items
     */
    fun transformConstructors(constructors: List<ConstructorInfo>, activity: Activity)
            : Single<ArrayList<MotorsportConstructorStandingListItem>>
}
