/*
 * Holds two relays for constructor standings, one for raw ConstructorInfo lists and one for their
 * list items. Each relay is returned as the same object under both the f_2 and l_2 types.
 */
package app.standings

import app.base.BaseViewModel
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.ConstructorInfo
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import ef.f_2
import la.b_2
import javax.inject.Inject
import ze.l_2

class ConstructorStandingsViewModel @Inject constructor() : BaseViewModel() {

    private val formulaOneConstructorsRelay = b_2.e<List<ConstructorInfo>>()
    private val constructorListItemsRelay = b_2.e<List<MotorsportConstructorStandingListItem>>()

    /**
     * Each call to an f_2 accessor also passes -1 to errorRelay.c, while the l_2 accessors return
     * the relay without that step.
     */
    fun constructorsFlowable(): f_2<List<ConstructorInfo>> {
        errorRelay.c(-1)
        return formulaOneConstructorsRelay
    }

    fun constructorsObservable(): l_2<List<ConstructorInfo>> = formulaOneConstructorsRelay

    fun constructorListItemsFlowable(): f_2<List<MotorsportConstructorStandingListItem>> {
        errorRelay.c(-1)
        return constructorListItemsRelay
    }

    fun constructorListItemsObservable(): l_2<List<MotorsportConstructorStandingListItem>> = constructorListItemsRelay

}
