/*
 * Holds the standings relay that the presenter publishes into and the controller subscribes to.
 */
package basketball.standings2

import app.base.BaseViewModel
import ef.f_2
import la.b_2
import javax.inject.Inject
import ze.l_2

class BasketballStandingsViewModel @Inject constructor(): BaseViewModel() {

    val standingsRelay = b_2.e<List<RankingGroup>>()

    fun observeStandings(): f_2<List<RankingGroup>> {
        // Posts -1 first, a value showMessage ignores.
        errorRelay.c(-1)
        return standingsRelay
    }

    fun getStandings(): l_2<List<RankingGroup>> = standingsRelay

}
