/*
 * Holds the current basketball fixture in a relay created by b_2.e, exposed to observers as
 * fixtureObservable and handed to the presenter through getFixtureFlowable for pushing loaded
 * fixtures.
 */
package app.basketball.match

import app.base.BaseViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import ef.f_2
import javax.inject.Inject
import la.b_2
import ze.l_2

class BasketballMatchViewModel @Inject constructor() : BaseViewModel() {
    private val fixtureRelay = b_2.e<BasketballFixture>()
    val fixtureObservable: l_2<BasketballFixture>
        get() = fixtureRelay

    // Clears the error state before handing out the fixture relay.
    fun getFixtureFlowable(): f_2<BasketballFixture> {
        errorRelay.accept(-1)
        return fixtureRelay
    }
}
