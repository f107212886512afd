package com.taltalin.scores.transformer.motorsport.constructor

import android.app.Activity

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import ze.u_2

/**
 * Turns ConstructorInfo entries into standings list items, returned as a u_2 holding an ArrayList.
 */
interface MotorsportConstructorTransformer {
    /**
     * Transform constructors into list items
     */
    fun transformConstructors(constructors: List<ConstructorInfo>, activity: Activity)
            : u_2<ArrayList<MotorsportConstructorStandingListItem>>
}
