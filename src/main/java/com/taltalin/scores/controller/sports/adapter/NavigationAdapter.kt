/*
 * Lists sport navigation entries in a RecyclerView. Each row's label, icon and background circle
 * are tinted white when its item is selected and translucent white otherwise. Selection lives in
 * the selected flags of the shared data list. A click sets the flag, rebinds that row and reports
 * the item id to the listener. The adapter only ever sets flags to true.
 */
package com.taltalin.scores.controller.sports.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R

class NavigationAdapter(val data: ArrayList<NavMenuItem>, private val listener: OnNavigationItemClickedListener, private val activity: Activity) : RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder>() {

    /**
     * Position must index into data, or the list access throws.
     */
    fun initSelectedAtPosition(position: Int) {
        data[position].selected = true
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return NavigationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sport_nav, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The holder is inner so bind can reach activity, listener and notifyItemChanged.
     */
    inner class NavigationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(navItem: NavMenuItem) {

            // Both branches tint all three views because a recycled holder may still carry the
            // previous item's colours.
            if (navItem.selected) {
                itemView.findViewById<TextView>(R.id.txtSport).setTextColor(ContextCompat.getColor(activity, R.color.white))
                itemView.findViewById<AppCompatImageView>(R.id.imgSport).setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                itemView.findViewById<AppCompatImageView>(R.id.backgroundCircle).setColorFilter(ContextCompat.getColor(activity, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                itemView.findViewById<TextView>(R.id.txtSport).setTextColor(ContextCompat.getColor(activity, R.color.transparent_white))
                itemView.findViewById<AppCompatImageView>(R.id.imgSport).setColorFilter(ContextCompat.getColor(activity, R.color.transparent_white), android.graphics.PorterDuff.Mode.SRC_IN)
                itemView.findViewById<AppCompatImageView>(R.id.backgroundCircle).setColorFilter(ContextCompat.getColor(activity, R.color.transparent_white), android.graphics.PorterDuff.Mode.SRC_IN)
            }
            // The click listener is replaced on every bind, so it always acts on the item bound at
            // that moment.
            itemView.setOnClickListener {
                // item with id 6 is reported to the listener without being marked selected
                if (!navItem.selected && navItem.id != 6) {
                    navItem.selected = true
                    notifyItemChanged(adapterPosition)
                }
                // The listener is called on every click, including repeat clicks on a selected
                // item.
                listener.onNavClicked(navItem.id)
            }
            // A null icon clears the image.
            itemView.findViewById<AppCompatImageView>(R.id.imgSport).setImageDrawable(navItem.icon)
            itemView.findViewById<TextView>(R.id.txtSport).text = navItem.title
        }

    }

    interface OnNavigationItemClickedListener {

        fun onNavClicked(navId: Int)

    }
}
