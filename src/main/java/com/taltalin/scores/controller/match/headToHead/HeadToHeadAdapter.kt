/*
 * Shows a mixed list of date header rows and previous-meeting rows. getItemViewType returns each
 * item's type, onCreateViewHolder turns that type into a layout and holder, and onBindViewHolder
 * picks the bind path from the holder class and casts the item to match. The list starts empty and
 * is replaced as a whole through setData, so an item's type and its class must agree or the cast
 * fails.
 */
package com.taltalin.scores.controller.match.headToHead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingEntity
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.PreviousMeetingListItem

class HeadToHeadAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<CustomListItem> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; later edits made to
     * that list show only after another notify call.
     */
    fun setData(listItems: ArrayList<CustomListItem>){
        this.data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            CustomListItem.TYPE_HEADER ->{
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_header, parent,
                        false
                )
                holder = HeaderHolder(view)

            }

            CustomListItem.TYPE_PREVIOUS_MEETING -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_head_to_head, parent,
                        false
                )
                holder = HeadToHeadViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_head_to_head, parent,
                        false
                )
                holder = HeadToHeadViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HeadToHeadViewHolder -> {
                val item = data[position] as PreviousMeetingListItem
                // Both the response and its meeting must be present, because the !! operators
                // throw a NullPointerException otherwise.
                viewHolder.bind(item.previousMeetingResponse!!.previousMeeting!!)
            }
            is HeaderHolder -> {
                val item = data[position] as HeaderListItem
                // A missing header text shows as an empty line, while a missing sub-header hides
                // the end header view.
                viewHolder.bind(item.headerText ?: "", item.subHeaderText)
            }

        }

    }




    inner class HeadToHeadViewHolder(itemV: View): RecyclerView.ViewHolder(itemV) {
        fun bind(previousMeeting: PreviousMeetingEntity) {

            with(itemView.findViewById<TextView>(R.id.txtHomeTeam)){
                text = previousMeeting.teamHome
            }
            with(itemView.findViewById<TextView>(R.id.txtAwayTeam)){
                text = previousMeeting.teamAway
            }

            with(itemView.findViewById<TextView>(R.id.txtHomeScore)){
                text = previousMeeting.scoreHome.toString()
            }
            with(itemView.findViewById<TextView>(R.id.txtAwayScore)){
                text = previousMeeting.scoreAway.toString()
            }
        }
    }

    inner class HeaderHolder(itemV: View): RecyclerView.ViewHolder(itemV) {
        fun bind(headerText: String, subHeaderText: String?) {

            with(itemView.findViewById<TextView>(R.id.txtHeader)){
                text = headerText
            }

            // Visibility is set on both branches because holders are reused: a row that once
            // showed a sub-header would otherwise keep it visible for an item without one.
            if (subHeaderText != null){
                with(itemView.findViewById<TextView>(R.id.txtEndHeader)){
                    visibility = View.VISIBLE
                    text = subHeaderText
                }
            }
            else {
                with(itemView.findViewById<TextView>(R.id.txtEndHeader)){
                    visibility = View.GONE
                }
            }
        }
    }
}
