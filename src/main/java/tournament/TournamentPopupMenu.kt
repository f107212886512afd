/*
 * Builds and shows a themed PopupMenu for one tournament. It picks one of six menu resources from
 * hasLeagueTable, order and adapterOrder, then forwards pin-to-top, league-table and restore-order
 * clicks to the listener.
 */
package tournament

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import com.taltalin.scores.R
import javax.inject.Inject

class TournamentPopupMenu @Inject constructor(): TournamentMenuDisplayer {

    override fun showMenu(context: Context,
                          view: View,
                          competitionId: Long,
                          seasonId: Long,
                          hasLeagueTable: Boolean,
                          order : Int,
                          adapterOrder: Int,
                          listener: TournamentMenuListener){

        val wrapper = ContextThemeWrapper(context, R.style.PopupMenuStyle)
        val menu = PopupMenu(wrapper, view)

        // Every combination of flags matches exactly one branch. When order is above -1000,
        // hasLeagueTable alone decides; otherwise adapterOrder being zero or nonzero splits
        // further. For example, hasLeagueTable false, order -1000 and adapterOrder 2 fail the
        // first three tests and inflate tournament_menu_no_league_table_history_pinned.
        // competitionId and seasonId play no part in the choice.
        if (hasLeagueTable && order > -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu, menu.menu)

        }else if (hasLeagueTable && adapterOrder == 0 && order <= -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu_league_table_pinned , menu.menu)

        }else if (hasLeagueTable && adapterOrder != 0 && order <= -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu_league_table_history_pinned , menu.menu)

        }else if (!hasLeagueTable && adapterOrder != 0 && order <= -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu_no_league_table_history_pinned , menu.menu)

        }else if (!hasLeagueTable && order > -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu_no_league_table , menu.menu)

        }else if (!hasLeagueTable && adapterOrder == 0 && order <= -1000){
            menu.menuInflater.inflate(R.menu.tournament_menu_no_league_table_pinned , menu.menu)
        }

        menu.setOnMenuItemClickListener { item->

            when(item.itemId){
                R.id.pinToTop -> listener.onPinToTop()

                R.id.showLeagueTable -> listener.onShowLeagueTable()

                R.id.restoreOrder -> listener.onRestoreOrder()
            }

            // Returns true for every item, including ids other than the three handled above, so
            // every click is reported as consumed.
            true
        }

        menu.show()
    }

    interface TournamentMenuListener{

        fun onPinToTop()

        fun onShowLeagueTable()

        fun onRestoreOrder()

    }
}
