/*
 * Keeps the latest constructor list and its display-ready standing items in two BehaviorRelays, so
 * each new subscriber first gets the most recent list. Producers get a relay as a Consumer from
 * the Updated methods, and views subscribe through the matching Observable getters.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors

import com.jakewharton.rxrelay2.BehaviorRelay
import com.taltalin.scores.base.BaseViewModel
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class FormulaEConstructorsViewModel @Inject constructor() : BaseViewModel(){
    private val formulaOneConstructorsRelay = BehaviorRelay.create<List<ConstructorInfo>>()
    fun formulaOneConstructorsDetails(): Observable<List<ConstructorInfo>> =formulaOneConstructorsRelay
    /**
     * The -1 goes to the inherited errorRelay when the Consumer is requested, not each time a list
     * is pushed, so it fires once per wiring rather than once per update.
     */
    fun formulaOneConstructorsUpdated(): Consumer<List<ConstructorInfo>> {
        errorRelay.accept(-1)
        return formulaOneConstructorsRelay
    }

    private val constructorListItemsRelay = BehaviorRelay.create<List<MotorsportConstructorStandingListItem>>()
    fun formulaOneConstructorsListItems(): Observable<List<MotorsportConstructorStandingListItem>> =constructorListItemsRelay
    fun formulaOneConstructorsListItemsUpdated(): Consumer<List<MotorsportConstructorStandingListItem>> {
        errorRelay.accept(-1)
        return constructorListItemsRelay
    }
}
