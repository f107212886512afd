/*
 * Shows a list of previous matches in a RecyclerView, with one list_item_previous_match row for
 * each BasketballPreviousMatchesListItem. setData swaps in a new list and redraws every row.
 * onBindViewHolder passes the item at each position to its holder. The holder loads the opponent
 * logo through Glide, then fills in the opponent name, score, outcome text and result tint.
 */
package com.taltalin.scores.controller.basketballMatch.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltalin.scores.R

class BasketballPreviousMatchesAdapter(private val activity: Activity) : RecyclerView.Adapter<BasketballPreviousMatchesAdapter.PreviousMatchViewHolder>() {

    private var data: ArrayList<BasketballPreviousMatchesListItem> = arrayListOf()

    /**
     * The caller's list is kept by reference and not copied, so later edits to it only show after
     * another notify call.
     */
    fun setData(results: ArrayList<BasketballPreviousMatchesListItem>) {
        this.data = results
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PreviousMatchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_previous_match, parent, false)
    )

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PreviousMatchViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class PreviousMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(match: BasketballPreviousMatchesListItem) {

            Glide.with(activity)
                    .load(match.opponent.logoUrl)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.previousMatchOpponentImage))

            // Away games get an "@ " prefix, so an opponent abbreviated LAL shows as "@ LAL".
            if (match.atHome) {
                itemView.findViewById<TextView>(R.id.txtPreviousMatchOpponentShortname).text = match.opponent.abbreviatedName
            } else {
                itemView.findViewById<TextView>(R.id.txtPreviousMatchOpponentShortname).text = "@ "+match.opponent.abbreviatedName
            }
            itemView.findViewById<TextView>(R.id.txtPreviousMatchScore).text = match.score

            // The tint is a color value, so resultColor must hold a resolved color and not a
            // resource id.
            itemView.findViewById<AppCompatImageView>(R.id.formView).setColorFilter(match.resultColor)
            itemView.findViewById<TextView>(R.id.txtPreviousMatchOutcome).text = match.resultOutcome
        }

    }
}
