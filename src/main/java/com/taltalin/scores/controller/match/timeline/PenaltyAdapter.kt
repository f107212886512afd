/*
 * Fills a RecyclerView with penalty-shootout rows, each showing two player names and a scored or
 * missed icon beside each name that is not blank. setData swaps in a whole new list and redraws
 * every row. getItemViewType reads each item's type, but every type is inflated as the same
 * shootout row. Icons are loaded through the Activity passed to the constructor.
 */
package com.taltalin.scores.controller.match.timeline

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.PenaltyShootoutListItem

import kotlinx.android.synthetic.main.list_item_penalty_shooutout.view.*

class PenaltyAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The adapter keeps the caller's list itself rather than a copy, and it starts empty so
    // getItemCount is 0 before the first setData.
    private var data: ArrayList<CustomListItem> = arrayListOf()

    fun setData(listItems: ArrayList<CustomListItem>) {
        data = listItems
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            CustomListItem.TYPE_PENALTY_SHOOTOUT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_penalty_shooutout, parent, false)
                PenaltyShootoutViewHolder(view)
            }

            else -> {
                // Any other type falls back to the same shootout row, so every holder this adapter
                // creates is a PenaltyShootoutViewHolder.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_penalty_shooutout, parent, false)
                PenaltyShootoutViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PenaltyShootoutViewHolder) {
            // The cast expects the item at this position to be a PenaltyShootoutListItem, whatever
            // its type value is.
            val penaltyShootoutListItem = data[position] as PenaltyShootoutListItem
            holder.bind(penaltyShootoutListItem)
        }
    }

    inner class PenaltyShootoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: PenaltyShootoutListItem) {

            itemView.txtPlayerOne.text = data.playerOne
            itemView.txtPlayerTwo.text = data.playerTwo

            // Visibility is set in both branches so a recycled row never keeps the icon state of
            // the item it showed before.
            if (data.playerOne.isNotBlank()) {

                itemView.imgPlayerOnePenalty.visibility = View.VISIBLE

                itemView.imgPlayerOnePenalty.setImageDrawable(
                        getPenaltyImage(data.playerOneScored)
                )
            } else {

                // INVISIBLE rather than GONE, so the empty side still takes up its space in the
                // row.
                itemView.imgPlayerOnePenalty.visibility = View.INVISIBLE

            }

            if (data.playerTwo.isNotBlank()) {

                itemView.imgPlayerTwoPenalty.visibility = View.VISIBLE

                itemView.imgPlayerTwoPenalty.setImageDrawable(
                        getPenaltyImage(data.playerTwoScored)
                )
            } else {

                itemView.imgPlayerTwoPenalty.visibility = View.INVISIBLE

            }

        }

    }

    // Picks ic_penalty_scored for true and ic_goal_missed for false, doing a fresh lookup on each
    // call.
    private fun getPenaltyImage(penaltyScored: Boolean): Drawable {

        return if (penaltyScored) {

            ContextCompat.getDrawable(activity, R.drawable.ic_penalty_scored)!!

        } else {

            ContextCompat.getDrawable(activity, R.drawable.ic_goal_missed)!!

        }
    }

}
