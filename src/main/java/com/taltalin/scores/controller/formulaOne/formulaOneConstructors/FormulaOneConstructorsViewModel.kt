/*
 * Holds the latest constructor standings and their list-row form for one screen scope, each in a
 * BehaviorRelay that replays its last list to every new subscriber. Producers get a relay as a
 * Consumer through the two Updated methods, which first push -1 into the inherited errorRelay,
 * while views subscribe through the matching Observable getters.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FormulaOneConstructorsViewModel @Inject constructor() : BaseViewModel() {

    private val formulaOneConstructorsRelay: BehaviorRelay<List<ConstructorInfo>> = BehaviorRelay.create()
    private val constructorListItemsRelay: BehaviorRelay<List<MotorsportConstructorStandingListItem>> = BehaviorRelay.create()

    fun formulaOneConstructorsDetails(): Observable<List<ConstructorInfo>> = formulaOneConstructorsRelay
    /**
     * The -1 is sent once for each call of this method, not once for each list the returned
     * consumer later accepts.
     */
    fun formulaOneConstructorsUpdated(): Consumer<List<ConstructorInfo>> {
        errorRelay.accept(-1)
        return formulaOneConstructorsRelay
    }
    fun formulaOneConstructorsListItems(): Observable<List<MotorsportConstructorStandingListItem>> = constructorListItemsRelay
    fun formulaOneConstructorsListItemsUpdated(): Consumer<List<MotorsportConstructorStandingListItem>> {
        errorRelay.accept(-1)
        return constructorListItemsRelay
    }
}
