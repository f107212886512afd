/*
 * Shows match events in a RecyclerView, putting each event in a left or right row layout chosen by
 * the item's type. setItems hands over the whole list and redraws it. getItemViewType reads each
 * item's type, and onCreateViewHolder picks the holder and layout from that type. onBindViewHolder
 * casts the item to the matching list item class and passes its matchEvent to the holder's bind.
 */
package scores.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.LeftMatchEventListItem
import com.taltalin.scores.ui.customListItem.MatchEventListItem
import com.taltalin.scores.ui.customListItem.RightMatchEventListItem

class MatchEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called.
     */
    private var items: List<CustomListItem> = arrayListOf()

    /**
     * Stores the given list itself rather than a copy, then redraws every row; count, type and
     * bind calls all read this list.
     */
    fun setItems(listItems: List<CustomListItem>) {
        items = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 3 gets the right-hand layout, while 2 and any other value get the left-hand one, so
        // an unknown type still yields a LeftEventViewHolder.
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_match_event_left, parent, false)
                LeftEventViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_match_event_right, parent, false)
                RightEventViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_match_event_left, parent, false)
                LeftEventViewHolder(view)
            }
        }
        return viewHolder

    }

    @Suppress("NAME_SHADOWING")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The item at position must match its holder's class and have a non-null matchEvent, or
        // the cast or the !! throws; for example, a type 7 item gets a left holder, so it must
        // still be a LeftMatchEventListItem.
        when (holder) {
            is MatchEventAdapter.LeftEventViewHolder -> {
                holder.bind((items[position] as LeftMatchEventListItem).matchEvent!!)
            }

            is MatchEventAdapter.RightEventViewHolder -> {
                holder.bind((items[position] as RightMatchEventListItem).matchEvent!!)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    inner class LeftEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(data: MatchEventListItem) {

            itemView.findViewById<TextView>(ViewIds.txtEventMinute).text = data.timelineValue
            itemView.findViewById<TextView>(ViewIds.txtPlayerOne).text = data.titleOne

            val titleTwo = data.titleTwo
            // Visibility is set on both branches because holders are recycled, so a row that once
            // showed a second name must hide it again; GONE also removes its space, so a null or
            // empty titleTwo leaves only titleOne showing.
            if (titleTwo != null && titleTwo.isNotEmpty()) {
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).text = titleTwo
            } else {
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).visibility = View.GONE
            }

            itemView.findViewById<AppCompatImageView>(ViewIds.imgEventType).setImageDrawable(data.matchEventIcon)
        }
    }

    /**
     * Binds exactly as LeftEventViewHolder does, so the right layout must contain the same view
     * ids.
     */
    inner class RightEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(data: MatchEventListItem) {

            itemView.findViewById<TextView>(ViewIds.txtEventMinute).text = data.timelineValue
            itemView.findViewById<TextView>(ViewIds.txtPlayerOne).text = data.titleOne

            val titleTwo = data.titleTwo
            if (titleTwo != null && titleTwo.isNotEmpty()) {
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).text = titleTwo
            } else {
                itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).visibility = View.GONE
            }
            itemView.findViewById<AppCompatImageView>(ViewIds.imgEventType).setImageDrawable(data.matchEventIcon)
        }
    }

}
