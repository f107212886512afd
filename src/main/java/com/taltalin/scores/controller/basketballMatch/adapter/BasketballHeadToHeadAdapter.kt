/*
 * Shows head-to-head results in a RecyclerView, one row per BasketballHeadToHeadListItem with team
 * abbreviations, logos and final scores. setData swaps the whole list and redraws every row, and
 * each row is bound from the item at its adapter position.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R

import kotlinx.android.synthetic.main.list_item_baskeball_head_to_head.view.*

class BasketballHeadToHeadAdapter(private val activity: Activity) : RecyclerView.Adapter<BasketballHeadToHeadAdapter.HeadToHeadViewHolder>() {

    // Starts empty, so getItemCount is 0 until setData runs.
    private var data: ArrayList<BasketballHeadToHeadListItem> = arrayListOf()

    // Stores the caller's list itself, not a copy, then notifies a full refresh, so no per-row
    // change animations run.
    fun setData(results: ArrayList<BasketballHeadToHeadListItem>) {
        this.data = results
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadToHeadViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_baskeball_head_to_head, parent, false)
        return HeadToHeadViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: HeadToHeadViewHolder, position: Int) {
        val dataItem = data[position]
        holder.bind(dataItem)
    }

    inner class HeadToHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Logos load asynchronously through Glide, tied to the activity passed to the adapter
         * rather than to the row's own context. Scores are shown as plain integer text.
         */
        fun bind(match: BasketballHeadToHeadListItem) = with(itemView) {
            txtHomeTeamBasketballHeadToHead.text = match.homeTeam.abbreviatedName
            txtAwayTeamBasketballHeadToHead.text = match.awayTeam.abbreviatedName

            context.let {
                Glide.with(activity)
                        .load(match.homeTeam.logoUrl)
                        .into(homeHeadToHeadImage)

            }

            context.let {
                Glide.with(activity)
                        .load(match.awayTeam.logoUrl)
                        .into(awayHeadToHeadImage)

            }

            headToHeadScoreHome.text = match.homeScore.toString()
            headToHeadScoreAway.text = match.awayScore.toString()

        }
    }
}
