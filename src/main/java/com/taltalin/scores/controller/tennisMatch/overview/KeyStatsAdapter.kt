/*
 * Shows key match statistics as a horizontal-style list of fixed-size cards, each holding a title
 * and a value. A caller hands in the full list through setData, which replaces the adapter's list
 * and redraws every row. Each card is sized from the activity's current display width: 80% of the
 * width, with the height being that width divided by 2.2.
 */
package com.taltalin.scores.controller.tennisMatch.overview

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.KeyStatListItem

import java.util.ArrayList

class KeyStatsAdapter(private val activity: Activity) :
    RecyclerView.Adapter<KeyStatsAdapter.KeyStatViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setData is called.
     */
    private var data: ArrayList<KeyStatListItem> = ArrayList()

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to it only show after another setData or notify call.
     */
    fun setData(keyStats: ArrayList<KeyStatListItem>) {
        data = keyStats
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyStatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_key_match_stats, parent, false)
        return KeyStatViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: KeyStatViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class KeyStatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(keyStat: KeyStatListItem) {
            // Overrides the inflated layout params on every bind, so each card gets the size
            // computed from the current screen width.
            itemView.layoutParams =
                ConstraintLayout.LayoutParams(
                    relationalScreenWidth,
                    relationalScreenHeight
                )
            val title =
                itemView.findViewById<TextView>(R.id.txtKeyStatTitle)
            title.text = keyStat.keyStatTitle
            val value =
                itemView.findViewById<TextView>(R.id.txtKeyStat)
            value.text = keyStat.keyStatValue
        }
    }

    /**
     * Reads the display metrics again on each access. For example, a 1080 px wide display gives
     * 1080 × 0.8 = 864 px.
     */
    private val relationalScreenWidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            val window = activity.windowManager
            window.defaultDisplay.getMetrics(displayMetrics)
            return (displayMetrics.widthPixels * widthRelationScale).toInt()
        }

    /**
     * Calls the width getter again, so the metrics are read twice per bind. For example, 864 / 2.2
     * = 392.7, which truncates to 392 px.
     */
    private val relationalScreenHeight: Int
        get() = (relationalScreenWidth / heightRelationScale).toInt()

    companion object {
        private const val widthRelationScale = 0.8
        private const val heightRelationScale = 2.2
    }
}
