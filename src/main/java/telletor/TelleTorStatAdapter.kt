/*
 * Binds a list of stat items, fixed at construction, into rows that each show an icon and a value
 * text. Every row uses one layout, so the view type is ignored when holders are created.
 */
package telletor

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TelleTorStatListItem

class TelleTorStatAdapter(val activity: Activity, val data: ArrayList<TelleTorStatListItem>) :
    RecyclerView.Adapter<TelleTorStatAdapter.TelleTorStatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelleTorStatViewHolder =
        TelleTorStatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_key_betting_stat, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TelleTorStatViewHolder, position: Int) {
        holder.bindStat(data[position])
    }

    inner class TelleTorStatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are set on each bind, so a recycled row shows only the current stat's icon
         * and value.
         */
        fun bindStat(bettingStat: TelleTorStatListItem) {
            itemView.findViewById<AppCompatImageView>(ViewIds.statIcon)
                .setImageDrawable(bettingStat.keyStatIcon)
            itemView.findViewById<TextView>(ViewIds.txtStatNumber).text = bettingStat.telleTorStatValue
        }
    }

}
