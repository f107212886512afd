/*
 * Holds the match relay and the point-by-point relay in one singleton, and the presenter pushes
 * fixtures and lists into them. The get*Flowable accessors push -1 into errorRelay before
 * returning a relay, so every such push also resets the error value. The get*Observable accessors
 * return the same relays and leave errorRelay untouched.
 */
package tennis.match

import app.base.BaseViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.data.tennis.match.api.response.TennisPointByPointResponse
import ef.f_2
import la.b_2
import la.c_2
import ze.l_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TennisMatchViewModel @Inject constructor() : BaseViewModel() {
    private val tennisPointByPointRelay = c_2.e<List<TennisPointByPointResponse>>()
    private val tennisMatchRelay = b_2.e<TennisFixture>()

    fun getPointByPointFlowable(): f_2<List<TennisPointByPointResponse>> {
        errorRelay.c(-1)
        return tennisPointByPointRelay
    }

    fun getMatchFlowable(): f_2<TennisFixture> {
        errorRelay.c(-1)
        return tennisMatchRelay
    }

    fun getMatchObservable(): l_2<TennisFixture> = tennisMatchRelay

    fun getPointByPointObservable(): l_2<List<TennisPointByPointResponse>> = tennisPointByPointRelay
}
