/*
 * Shows one row per set, each with a set count and text header, which expands on tap to reveal a
 * nested list of that set's games. setData swaps in the backing list and redraws everything, and
 * onBindViewHolder hands each item to the holder's bind. bind restores the row's expanded state
 * from expandedPositions, wires a tap toggle and builds a fresh TennisGameAdapter for the nested
 * list. Expanded state is tracked by adapter position in a list shared by all holders, not stored
 * on the items.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.TennisPointByPointListItem
import kotlinx.android.synthetic.main.list_item_point_by_point_set.view.*

class TennisPointByPointAdapter(private val context: Context) :
        RecyclerView.Adapter<TennisPointByPointAdapter.TennisPointByPointViewHolder>() {

    private var data = ArrayList<TennisPointByPointListItem>()
    // Adapter positions of the rows that are currently expanded. bind reads it and the click
    // listener updates it, so a row's state survives view recycling.
    private var expandedPositions = ArrayList<Int>()


    // Keeps the caller's list itself rather than a copy, then redraws every row.
    fun setData(pointByPointData: ArrayList<TennisPointByPointListItem>) {
        this.data = pointByPointData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TennisPointByPointViewHolder {
        return TennisPointByPointViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_point_by_point_set, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TennisPointByPointViewHolder, position: Int) {
        val pointByPoint = data[position]
        holder.bind(pointByPoint)
    }

    inner class TennisPointByPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(pointByPoint: TennisPointByPointListItem) {

            // Recycled holders may still show the previous row's state, so both branches set the
            // icon and visibility explicitly.
            if (expandedPositions.contains(adapterPosition)) {
                showPointByPoint()

            } else {
                hidePointByPoint()
            }

            itemView.setOnClickListener {
                if (expandedPositions.contains(adapterPosition)) {
                    hidePointByPoint()
                    // Kotlin's remove on a list of Int removes by value, not by index. For
                    // example, with [0, 3], tapping row 3 leaves [0].
                    expandedPositions.remove(adapterPosition)

                } else {
                    showPointByPoint()
                    expandedPositions.add(adapterPosition)
                }
            }

            itemView.txtSetCount.text = pointByPoint.setCount.toString()
            itemView.txtSetText.text = pointByPoint.currentSetText

            // A grid with one column lays the games out as a plain vertical list.
            val gridLayoutManager = GridLayoutManager(context, 1)

            itemView.recyclerSets.layoutManager = gridLayoutManager

            // A new game adapter is built on every bind, so the nested list always matches this
            // set's games.
            val gameAdapter = TennisGameAdapter(pointByPoint.games, context)

            itemView.recyclerSets.setHasFixedSize(true)
            // Lets the outer list handle all scrolling instead of the nested one.
            itemView.recyclerSets.isNestedScrollingEnabled = false
            itemView.recyclerSets.adapter = gameAdapter
        }

        fun showPointByPoint() {
            itemView.imgExpanded.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up))
            itemView.recyclerSets.visibility = View.VISIBLE
            itemView.setsDivider.visibility = View.VISIBLE
        }

        /**
         * GONE rather than INVISIBLE, so a collapsed row takes no space.
         */
        fun hidePointByPoint() {
            itemView.imgExpanded.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down))
            itemView.recyclerSets.visibility = View.GONE
            itemView.setsDivider.visibility = View.GONE
        }
    }
}
