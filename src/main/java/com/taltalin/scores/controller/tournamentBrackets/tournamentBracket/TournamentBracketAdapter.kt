/*
 * Turns a list of bracket matches into tappable rows. The controller supplies the list and a click
 * listener. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at a
 * position to the view holder. bind then fills the texts and picks score visibility and bold type
 * from winnerFlag. The view holder is an inner class so its click handler can reach the adapter's
 * listener and report the row's matchId.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TournamentTreeListItem

import kotlinx.android.synthetic.main.list_item_tournament_bracket.view.*

class TournamentBracketAdapter(private val listener: OnTournamentBracketMatchClickedListener,
                               private val data : ArrayList<TournamentTreeListItem>): RecyclerView.Adapter<TournamentBracketAdapter.TournamentBracketViewHolder>() {

   // Receives the matchId of the tapped row; the presenter implements it.
   interface OnTournamentBracketMatchClickedListener{
        fun onMatchClickedListener(matchId : Long)
   }

    override fun onCreateViewHolder(viewGroup: ViewGroup, item: Int): TournamentBracketViewHolder {
        val layoutItemRes = R.layout.list_item_tournament_bracket
        return TournamentBracketViewHolder(
            LayoutInflater
                .from(viewGroup.context)
                .inflate(layoutItemRes, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TournamentBracketViewHolder, item: Int) {
        // The position indexes data directly, so any change to data needs a matching notify call
        // to keep positions and item count in step.
        holder.bind(data[item])
    }

    inner class TournamentBracketViewHolder(itemView : View): RecyclerView.ViewHolder(itemView){

        fun bind(tournamentTree : TournamentTreeListItem){

            itemView.apply {
                // Set again on every bind, replacing the previous handler, so a recycled row
                // reports the match it now shows.
                setOnClickListener { listener.onMatchClickedListener(tournamentTree.matchId) }
                txtStartDate.text = tournamentTree.matchStartDate
                txtTeamOneName.text = tournamentTree.teamOneName
                txtTeamTwoName.text = tournamentTree.teamTwoName
                txtTeamOneScore.text = tournamentTree.scoreOne.toString()
                txtTeamTwoScore.text = tournamentTree.scoreTwo.toString()

                // A winner flag of -1 means the match has not been played yet
                if(tournamentTree.winnerFlag != -1L ){
                    txtStartTime.visibility = View.GONE
                    txtTeamOneScore.visibility = View.VISIBLE
                    txtTeamTwoScore.visibility = View.VISIBLE

                    // A flag of 0 bolds team one; any other value besides -1, such as 1, bolds
                    // team two.
                    if(tournamentTree.winnerFlag == 0L){
                        txtTeamOneName.setTypeface(null, Typeface.BOLD)
                        txtTeamTwoName.setTypeface(null, Typeface.NORMAL)
                        txtTeamOneScore.setTypeface(null, Typeface.BOLD)
                        txtTeamTwoScore.setTypeface(null, Typeface.NORMAL)
                    }else{
                        txtTeamTwoName.setTypeface(null, Typeface.BOLD)
                        txtTeamOneName.setTypeface(null, Typeface.NORMAL)
                        txtTeamTwoScore.setTypeface(null, Typeface.BOLD)
                        txtTeamOneScore.setTypeface(null, Typeface.NORMAL)
                    }

                }else{

                    // Each branch sets every visibility and name typeface, so a recycled row keeps
                    // no look from its last match; the hidden scores keep whatever typeface they
                    // had.
                    txtStartTime.visibility = View.VISIBLE
                    txtStartTime.text = tournamentTree.matchStartTime
                    txtTeamOneScore.visibility = View.GONE
                    txtTeamTwoScore.visibility = View.GONE
                    txtTeamOneName.setTypeface(null, Typeface.NORMAL)
                    txtTeamTwoName.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

    }

}
