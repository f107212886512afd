/*
 * Keeps the latest constructor list and standing list items in two behavior relays, so each new
 * subscriber first gets the most recent list. Writers get a relay typed as a Consumer from the
 * Flowable getters, which also reset the shared error relay; readers get the same relay as an
 * Observable.
 */
package motorsport.constructors

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import app.base.BaseViewModel
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject

class ConstructorStandingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * A BehaviorRelay never terminates, so an error pushed elsewhere cannot end these streams.
     */
    private val formulaOneConstructorsRelay: BehaviorRelay<List<ConstructorInfo>> = BehaviorRelay.create()
    private val constructorListItemsRelay: BehaviorRelay<List<MotorsportConstructorStandingListItem>> = BehaviorRelay.create()

    fun getConstructorListItemsFlowable(): Consumer<List<MotorsportConstructorStandingListItem>> {
        // -1 clears any previously reported error
        errorRelay.accept(-1)
        return constructorListItemsRelay
    }

    fun getFormulaOneConstructorsFlowable(): Consumer<List<ConstructorInfo>> {
        errorRelay.accept(-1)
        return formulaOneConstructorsRelay
    }

    fun getFormulaOneConstructorsObservable(): Observable<List<ConstructorInfo>> {
        return formulaOneConstructorsRelay
    }

    fun getConstructorListItemsObservable(): Observable<List<MotorsportConstructorStandingListItem>> {
        return constructorListItemsRelay
    }
}
