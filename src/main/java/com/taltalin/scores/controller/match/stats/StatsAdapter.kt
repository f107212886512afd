/*
 * Shows paired home and away statistics as rows of counts with two progress bars. The list starts
 * empty and is replaced as a whole through setData, which triggers a full rebind, and each row is
 * bound on its own from its item.
 */
package com.taltalin.scores.controller.match.stats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R

import kotlinx.android.synthetic.main.list_item_stat_circle.view.*

class StatsAdapter(private val context: Context) : RecyclerView.Adapter<StatsAdapter.ActionViewHolder>() {

    private var data = ArrayList<StatListItem>()

    fun setData(actions: ArrayList<StatListItem>) {
        this.data = actions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_stat_circle, parent, false)
        return ActionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val o = data[position]
        holder.bind(o)
    }

    inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Here data is the item parameter, which shadows the adapter's list.
         */
        fun bind(data: StatListItem) {
            itemView.apply {
                txtStatTitle.text = data.title
                // A null title never matches, so only the row titled with the possession string
                // gets a percent suffix.
                if (data.title.equals(context.getString(R.string.possession))) {
                    txtHomeCount.text = "${data.homeValue}%"
                    txtAwayCount.text = "${data.awayValue}%"
                } else {
                    txtHomeCount.text = "${data.homeValue}"
                    txtAwayCount.text = "${data.awayValue}"
                }

                // Both bars share the combined total as their maximum, so home 6 and away 4 give
                // max 10 with bars at 60% and 40%.
                val max = data.homeValue + data.awayValue
                progressHome.max = max
                progressHome.progress = data.homeValue

                progressAway.max = max
                progressAway.progress = data.awayValue
            }
        }

    }

}
