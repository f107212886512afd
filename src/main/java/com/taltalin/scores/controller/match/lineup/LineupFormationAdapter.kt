/*
 * Draws one team's formation as player rows sized to fit half the pitch. The rows come from
 * setData, which swaps in a new list and redraws every row. bind sets the home or away shirt
 * border and sets each indicator for goals, own goals, cards and substitution to shown or hidden.
 * It then applies a row height from getRowHeight and sets the shirt number and name text. The
 * constructor values formationSize and pitchSize fix that row height for the adapter's whole
 * lifetime.
 */
package com.taltalin.scores.controller.match.lineup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.LineupFormationListItem

import kotlinx.android.synthetic.main.view_item_lineup_player.view.*

class LineupFormationAdapter(private val activity: Activity, private val formationSize: Int,private val pitchSize: Int) :
    RecyclerView.Adapter<LineupFormationAdapter.LineupViewHolder>() {

    // Starts empty, so getItemCount returns 0 until setData is called.
    private var data: ArrayList<LineupFormationListItem> = ArrayList()

    fun setData(lineup: ArrayList<LineupFormationListItem>) {
        // Keeps the caller's list reference itself, not a copy.
        this.data = lineup
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LineupViewHolder(
            inflater.inflate(
                R.layout.view_item_lineup_player,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: LineupViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class LineupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: LineupFormationListItem) {
            // Throws through !! if lineup or its isHomeLineup is null.
            if (data.lineup.lineup?.isHomeLineup!!) {
                itemView.shirtCircle.background =
                    ContextCompat.getDrawable(activity, R.drawable.circle_border_home)
            } else {
                itemView.shirtCircle.background =
                    ContextCompat.getDrawable(activity, R.drawable.circle_border_away)
            }

            // Every row has the same height, set by the constructor values.
            val params =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,getRowHeight())
            // Rows are recycled, so each indicator must be set explicitly on every bind. Otherwise
            // a previous player's goals or cards would stay visible.
            handleGoalViews(data.goalCount)
            handleOwnGoalViews(data.ownGoalCount)
            handleCardViews(data.yellowCarded, data.redCarded)
            handleSubstitutedViews(data.substituted)

            // Replaces the inflated layout params, so the XML height is not used.
            itemView.layoutParams = params
            itemView.txtShirtNumber.text = data.lineup.player?.iterator()?.next()?.shirtNumber?.toString()
            itemView.txtPlayerName.text = data.lineup.player?.iterator()?.next()?.shortName
        }

        private fun handleSubstitutedViews(substituted: Boolean) {
            if(substituted){
                itemView.imgSub.visibility = View.VISIBLE
            }
            else{
                itemView.imgSub.visibility = View.GONE
            }
        }

        private fun handleCardViews(yellowCarded: Boolean, redCarded: Boolean) {
            // A red card wins: when both flags are true, only the red card drawable is shown.
            if(yellowCarded && !redCarded){
                itemView.imgCard.visibility = View.VISIBLE
                itemView.imgCard.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.yellow_card))
            }

            else if(redCarded){
                itemView.imgCard.visibility = View.VISIBLE
                itemView.imgCard.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.red_card))
            }

            else{
                // GONE collapses the card slot when the player has no card.
                itemView.imgCard.visibility = View.GONE
            }
        }

        private fun handleGoalViews(goalCount: Int) {
            if (goalCount > 0) {
                itemView.txtGoalCount.text = goalCount.toString()
                itemView.imgGoal.visibility = View.VISIBLE
                itemView.txtGoalCount.visibility = View.VISIBLE
                itemView.goalView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the goal slot's space, so rows without goals stay aligned with
                // rows that have them.
                itemView.imgGoal.visibility = View.INVISIBLE
                itemView.txtGoalCount.visibility = View.INVISIBLE
                itemView.goalView.visibility = View.INVISIBLE
            }
        }

        private fun handleOwnGoalViews(ownGoalCount: Int) {
            if (ownGoalCount > 0) {
                itemView.txtOwnGoalCount.text = ownGoalCount.toString()
                itemView.imgOwnGoal.visibility = View.VISIBLE
                itemView.txtOwnGoalCount.visibility = View.VISIBLE
                itemView.ownGoalView.visibility = View.VISIBLE
            } else {
                // Unlike goals, own-goal views use GONE and collapse, taking no space.
                itemView.imgOwnGoal.visibility = View.GONE
                itemView.txtOwnGoalCount.visibility = View.GONE
                itemView.ownGoalView.visibility = View.GONE
            }
        }
    }

    // Each formation row gets an equal share of one half of the pitch
    private fun getRowHeight() : Int{
        // Integer division truncates at each step, so with pitchSize 1000 and formationSize 4 this
        // gives 1000/2 = 500, then 500/5 = 100.
        return pitchSize / 2 / (formationSize + 1)
    }
}
