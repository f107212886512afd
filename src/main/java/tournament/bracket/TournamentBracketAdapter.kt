/*
 * Renders each tournament tree item as one bracket row. Names and scores are always written, then
 * bind picks one of three layouts: bye, decided match or upcoming match. Byes and decided matches
 * share applyWinnerStyle, which uses winnerFlag to bold one side. Because RecyclerView reuses
 * rows, each layout sets visibility and typeface explicitly so a row does not keep the previous
 * item's look.
 */
package tournament.bracket

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TournamentTreeListItem

/**
 * Rows are read from data by adapter position, so its size is the item count.
 */
class TournamentBracketAdapter(
        private val activity: Activity,
        private val listener: BracketItemListener,
        private val data: ArrayList<TournamentTreeListItem>) :
        RecyclerView.Adapter<TournamentBracketAdapter.TournamentBracketViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentBracketViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tournament_bracket, parent, false)
        return TournamentBracketViewHolder(view)
    }

    /**
     * Declares no members. TournamentBracketPresenter implements it and is passed in as the
     * listener.
     */
    interface BracketItemListener

    override fun onBindViewHolder(holder: TournamentBracketViewHolder, position: Int) {
        val tournamentTree = data[position]
        holder.bind(tournamentTree)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class TournamentBracketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The bye check runs first, so a bye never reaches the upcoming-match layout. For example,
         * matchId 7 with winnerFlag -1 shows start time and date, while matchId -1 with winnerFlag
         * 1 shows the bye label with team two bold.
         */
        fun bind(tournamentTree: TournamentTreeListItem) {
            itemView.findViewById<TextView>(ViewIds.txtTeamOneName).text = tournamentTree.teamOneName
            itemView.findViewById<TextView>(ViewIds.txtTeamTwoName).text = tournamentTree.teamTwoName
            itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).text = tournamentTree.scoreOne.toString()
            itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).text = tournamentTree.scoreTwo.toString()

            // A match id of -1 marks a bye
            if (tournamentTree.matchId.toInt() == -1) itemViewShowWhenTeamsWon(tournamentTree, matchWonOnBye = true)
            else
                if (tournamentTree.winnerFlag != -1L)
                    // Any winnerFlag other than -1 counts as decided; applyWinnerStyle then treats
                    // 0 as team one and every other value as team two.
                    itemViewShowWhenTeamsWon(tournamentTree, matchWonOnBye = false)
                else itemViewShowWhenTeamsPlay(tournamentTree)
        }

        private fun itemViewShowWhenTeamsPlay(tournamentTree: TournamentTreeListItem) {
            itemView.apply {
                findViewById<TextView>(ViewIds.txtStartTime).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.txtStartTime).text = tournamentTree.matchStartTime
                findViewById<TextView>(ViewIds.txtTeamOneScore).visibility = View.GONE
                findViewById<TextView>(ViewIds.txtTeamTwoScore).visibility = View.GONE
                findViewById<TextView>(ViewIds.txtStartDate).text = tournamentTree.matchStartDate
                findViewById<TextView>(ViewIds.txtTeamOneName).setTypeface(null, Typeface.NORMAL)
                findViewById<TextView>(ViewIds.txtTeamTwoName).setTypeface(null, Typeface.NORMAL)
            }
        }

        /**
         * For a bye the date field shows the match_bye string instead of a date; otherwise it
         * shows the match date.
         */
        private fun itemViewShowWhenTeamsWon(tournamentTree: TournamentTreeListItem, matchWonOnBye: Boolean) {
            if (matchWonOnBye) itemView.apply { // When a team advanced on a bye... show the bye label
                findViewById<TextView>(ViewIds.txtStartDate).text = activity.getString(R.string.match_bye)
                applyWinnerStyle(this, tournamentTree, matchWonOnBye = true)
            } else itemView.apply { // When a team won the game... get match date and score
                findViewById<TextView>(ViewIds.txtStartDate).text = tournamentTree.matchStartDate
                applyWinnerStyle(this, tournamentTree, matchWonOnBye = false)
            }
        }

        /**
         * First sets the decided-match default: start time hidden and both scores shown. For a
         * bye, only the winner's score is then left visible.
         */
        private fun applyWinnerStyle(itemView: View, tournamentTree: TournamentTreeListItem, matchWonOnBye: Boolean) {

            // These three lines undo the upcoming-match layout on a recycled row.
            itemView.findViewById<TextView>(ViewIds.txtStartTime).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).visibility = View.VISIBLE

            /*set bold to indicate winner*/
            if (tournamentTree.winnerFlag == 0L) {
                // Team one won: for a bye, team two's score is hidden. Team one's name and score
                // are bold and team two's are normal.
                if (matchWonOnBye) {
                    itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).visibility = View.GONE
                }
                itemView.findViewById<TextView>(ViewIds.txtTeamOneName).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(ViewIds.txtTeamTwoName).setTypeface(null, Typeface.NORMAL)
                itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).setTypeface(null, Typeface.NORMAL)
            } else {
                // Team two won (any flag other than 0): for a bye, team one's score is hidden, and
                // team two's name and score are bolded.
                if (matchWonOnBye) {
                    itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).visibility = View.GONE
                    itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).visibility = View.VISIBLE
                }
                itemView.findViewById<TextView>(ViewIds.txtTeamTwoName).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(ViewIds.txtTeamOneName).setTypeface(null, Typeface.NORMAL)
                itemView.findViewById<TextView>(ViewIds.txtTeamTwoScore).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(ViewIds.txtTeamOneScore).setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
