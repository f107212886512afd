/*
 * Shows Formula E driver standings in a RecyclerView, one inflated row per item. The adapter keeps
 * a single list, and setData swaps it and redraws. bind fills each row with a flag image, the
 * name, points, team and position, plus colors taken from the item.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import com.taltalin.scores.utils.image.ImageHelper

class FormulaEDriversAdapter(private val activity: Activity, private val imageHelper: ImageHelper) :
    RecyclerView.Adapter<FormulaEDriversAdapter.MotorsportDriverStandingViewHolder>() {

    private var data = ArrayList<MotorsportDriverStandingListItem>()

    /**
     * Keeps the caller's list itself, not a copy. Later edits to that list show up only after
     * another setData call or notify call.
     */
    fun setData(listItems:ArrayList<MotorsportDriverStandingListItem>){
        data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotorsportDriverStandingViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_motorsport_driver_standing, parent, false)
        return MotorsportDriverStandingViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MotorsportDriverStandingViewHolder, position: Int) {
        val driver = data[position]
        holder.bind(
            driver
        )
    }

    inner class MotorsportDriverStandingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each bind looks up every view again and rewrites all fields, so a recycled row keeps
         * nothing from the driver it showed before.
         */
        fun bind(driver: MotorsportDriverStandingListItem){

            // Glide loads tied to the activity. nationality must be non-null, because !! throws
            // otherwise, and it is lowercased before the ImageHelper lookup.
            Glide.with(activity)
                .load(imageHelper.getImageForCountry(activity, driver.nationality!!.toLowerCase()))
                .into(itemView.findViewById<AppCompatImageView>(R.id.motorsportDriverStandingFlag))

            itemView.findViewById<TextView>(R.id.txtDriverNameMotorsport).text = driver.driverName
            itemView.findViewById<TextView>(R.id.txtDriverPointsMotorsport).text = driver.points.toString()
            itemView.findViewById<Chip>(R.id.teamChipMotorsport).text = driver.teamName
            itemView.findViewById<TextView>(R.id.txtDriverPoisitionMotorsport).text = driver.position.toString()
            // color and textColor must be strings that Color.parseColor accepts, such as #RRGGBB.
            // color tints the marker and the banner, and textColor paints the points, the label
            // and the name.
            itemView.findViewById<AppCompatImageView>(R.id.driverColorMotorsport).setColorFilter(Color.parseColor(driver.color))
            itemView.findViewById<View>(R.id.motorsportDriverBannerColor).setBackgroundColor(Color.parseColor(driver.color))
            itemView.findViewById<TextView>(R.id.txtDriverPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(R.id.txtPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(R.id.txtDriverNameMotorsport).setTextColor(Color.parseColor(driver.textColor))

        }
    }
}
