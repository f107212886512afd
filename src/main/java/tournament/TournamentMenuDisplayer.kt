/*
 * Shows a tournament's options menu anchored to a view and reports the user's choice to a
 * TournamentMenuListener; TournamentPopupMenu implements it.
 */
package tournament

import android.content.Context
import android.view.View

interface TournamentMenuDisplayer {

    fun showMenu(
        context: Context,
        view: View,
        competitionId: Long,
        seasonId: Long,
        hasLeagueTable: Boolean,
        order: Int,
        adapterOrder: Int,
        listener: TournamentPopupMenu.TournamentMenuListener)
}
