/*
 * Lists per-period basketball scores in a RecyclerView, showing the title, home, away and total
 * strings that the presenter's generateResultListItems builds. setData replaces the list and
 * redraws every row.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R

import kotlinx.android.synthetic.main.list_item_basketball_result.view.*

class BasketballMatchResultAdapter : RecyclerView.Adapter<BasketballMatchResultAdapter.MatchResultViewHolder>() {

    private var data: ArrayList<BasketballMatchResultListItem> = arrayListOf()

    // Keeps the caller's list reference and refreshes every row; an empty list shows no rows.
    fun setData(results: ArrayList<BasketballMatchResultListItem>) {
        this.data = results
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchResultViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basketball_result, parent, false)
        return MatchResultViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MatchResultViewHolder, position: Int) {
        val dataItem = data[position]
        holder.bind(dataItem)
    }

    inner class MatchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * All four values arrive already formatted as strings, so binding only copies text into
         * the views.
         */
        fun bind(data: BasketballMatchResultListItem) = with(itemView) {
            txtHomeScore.text = data.homeScore
            txtAwayScore.text = data.awayScore
            txtTotalScore.text = data.totalScore
            txtPeriodTitle.text = data.title
        }
    }
}
