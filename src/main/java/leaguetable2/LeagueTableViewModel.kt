/*
 * Holds the relays for fetched tables and for built rows. Each relay is returned as an l_2 for the
 * controller to observe and as an f_2 for the presenter to write, while errorRelay comes from
 * BaseViewModel.
 */
package leaguetable2

import app.base.BaseViewModel
import com.taltalin.scores.data.football.tournament.cache.LeagueTable
import com.taltalin.scores.ui.customListItem.CustomListItem
import ef.f_2
import ze.l_2
import la.b_2
import java.util.ArrayList
import javax.inject.Inject

class LeagueTableViewModel @Inject constructor() : BaseViewModel() {

    private val leagueTableRelay: b_2<MutableList<LeagueTable>> = b_2.e()
    private val leagueStandingsRelay: b_2<ArrayList<CustomListItem>> = b_2.e()

    fun observeLeagueTables(): l_2<MutableList<LeagueTable>> {
        return leagueTableRelay
    }

    fun observeStandings(): l_2<ArrayList<CustomListItem>> {
        return leagueStandingsRelay
    }


    /**
     * ViewModel consumers
     */

    fun createLeagueTablesConsumer(): f_2<MutableList<LeagueTable>> {
        // Handing out a consumer first gives errorRelay -1, the value the controller's showError
        // skips, so each new result starts with no error shown.
        errorRelay.c(-1)
        return leagueTableRelay
    }

    fun createLeagueStandingsConsumer(): f_2<ArrayList<CustomListItem>> {
        errorRelay.c(-1)
        return leagueStandingsRelay
    }


}
