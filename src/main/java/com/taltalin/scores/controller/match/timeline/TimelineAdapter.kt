/*
 * Shows match events in a RecyclerView as rows aligned left or right, chosen by each item's type.
 * setData replaces the list and redraws every row. onCreateViewHolder inflates the left or right
 * layout, and any other type falls back to left. onBindViewHolder casts the item to the matching
 * list-item class and hands its matchEvent to the holder. Both holders fill in the minute, one or
 * two player names and an event icon.
 */
package com.taltalin.scores.controller.match.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.LeftMatchEventListItem
import com.taltalin.scores.ui.customListItem.MatchEventListItem
import com.taltalin.scores.ui.customListItem.RightMatchEventListItem

import kotlinx.android.synthetic.main.list_item_match_event_left.view.*

class TimelineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The adapter holds the caller's list itself, and it starts empty so getItemCount is 0 before
    // setData is first called.
    private var data: List<CustomListItem> = listOf()

    fun setData(listItems: List<CustomListItem>) {

        data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            CustomListItem.TYPE_MATCH_EVENT_LEFT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_match_event_left, parent, false)
                LeftTimelineViewHolder(view)
            }

            CustomListItem.TYPE_MATCH_EVENT_RIGHT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_match_event_right, parent, false)
                RightTimelineViewHolder(view)
            }

            else -> {
                // A row for an unrecognised type is bound as a left row, so its item is cast to
                // LeftMatchEventListItem.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_match_event_left, parent, false)
                LeftTimelineViewHolder(view)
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

        if (holder is LeftTimelineViewHolder) {

            val matchEventListItem = data[position] as LeftMatchEventListItem
            // matchEvent is nullable, and the !! requires every item passed in to carry one.
            holder.bind(matchEventListItem.matchEvent!!)

        } else if (holder is RightTimelineViewHolder) {

            val matchEventListItem = data[position] as RightMatchEventListItem
            holder.bind(matchEventListItem.matchEvent!!)

        }
    }

    inner class LeftTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: MatchEventListItem) {

            itemView.txtEventMinute.text = data.timelineValue
            itemView.txtPlayerOne.text = data.titleOne

            // Null and empty both mean there is no second name. GONE collapses that line, and
            // setting visibility in both branches stops a recycled row from showing a stale name.
            if (data.titleTwo != null && data.titleTwo!!.isNotEmpty()) {

                itemView.txtPlayerTwo.visibility = View.VISIBLE
                itemView.txtPlayerTwo.text = data.titleTwo

            } else {

                itemView.txtPlayerTwo.visibility = View.GONE

            }

            itemView.imgEventType.setImageDrawable(data.matchEventIcon)


        }

    }

    // Views are read through the ids imported for the left layout, so the right layout is looked
    // up by those same ids.
    inner class RightTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: MatchEventListItem) {

            itemView.txtEventMinute.text = data.timelineValue
            itemView.txtPlayerOne.text = data.titleOne

            if (data.titleTwo != null && data.titleTwo!!.isNotEmpty()) {

                itemView.txtPlayerTwo.visibility = View.VISIBLE
                itemView.txtPlayerTwo.text = data.titleTwo

            } else {

                itemView.txtPlayerTwo.visibility = View.GONE

            }

            itemView.imgEventType.setImageDrawable(data.matchEventIcon)

        }

    }

}
