/*
 * Binds a list of betting stat items to a RecyclerView, one row per item, each row showing an icon
 * and a value text from list_item_key_betting_stat. The list given to the constructor is read
 * directly by position, so its size sets the row count and it must not change without the adapter
 * being notified.
 */
package com.taltalin.scores.controller.match.bettingStats

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem

class TelleTorStatsAdapter(private val activity: Activity,
                             private val data: ArrayList<TelleTorStatListItem>) :
        RecyclerView.Adapter<TelleTorStatsAdapter.TelleTorStatViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelleTorStatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_key_betting_stat,
                parent,false)
        return TelleTorStatViewHolder(view)
    }

    override fun getItemCount() = data.size


    override fun onBindViewHolder(viewHolder: TelleTorStatViewHolder, position: Int) {
        viewHolder.bind(data[position])
    }


    inner class TelleTorStatViewHolder(itemV: View): RecyclerView.ViewHolder(itemV) {

        /**
         * Views are looked up on every bind rather than cached, and both the icon and the text are
         * set each time, so a recycled row never keeps the previous item's content.
         */
        fun bind(bettingStat: TelleTorStatListItem){
            itemView.findViewById<AppCompatImageView>(R.id.statIcon).setImageDrawable(bettingStat.keyStatIcon)
            with(itemView.findViewById<TextView>(R.id.txtStatNumber)){
                text = bettingStat.telleTorStatValue
            }
        }
    }
}
