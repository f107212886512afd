/*
 * Shows driver standings in a RecyclerView, one inflated row per list item. setData swaps in a new
 * list and redraws all rows, and onBindViewHolder hands each item to the inner view holder. The
 * holder loads the nationality flag with Glide, fills the name, points, team and position texts,
 * and tints the texts and team-colour views from the item's colour strings.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers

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

class FormulaOneDriversAdapter(
    private val activity: Activity,
    private val imageHelper: ImageHelper
): RecyclerView.Adapter<FormulaOneDriversAdapter.MotorsportDriverStandingViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var data: ArrayList<MotorsportDriverStandingListItem> = arrayListOf()

    /**
     * Keeps the caller's list by reference, so later changes to that list show only after another
     * notifyDataSetChanged. That call rebinds every row, not just the rows that changed.
     */
    fun setData(listItems: ArrayList<MotorsportDriverStandingListItem>){
        this.data = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotorsportDriverStandingViewHolder  {
        return MotorsportDriverStandingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_motorsport_driver_standing, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MotorsportDriverStandingViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class MotorsportDriverStandingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(driver: MotorsportDriverStandingListItem){
            this.run {
                // The flag lookup lowercases the nationality with the default locale, and a null
                // nationality throws a NullPointerException through the !! operator.
                Glide.with(activity)
                    .load(imageHelper.getImageForCountry(activity, driver.nationality!!.toLowerCase()))
                    .into(itemView.findViewById(R.id.motorsportDriverStandingFlag))
                itemView.findViewById<TextView>(R.id.txtDriverNameMotorsport).text = driver.driverName
                itemView.findViewById<TextView>(R.id.txtDriverPointsMotorsport).text = driver.points.toString()
                itemView.findViewById<Chip>(R.id.teamChipMotorsport).text = driver.teamName
                itemView.findViewById<TextView>(R.id.txtDriverPoisitionMotorsport).text = driver.position.toString()
                // Color.parseColor throws IllegalArgumentException when textColor, or color below,
                // is not a colour string it can parse, so a bad value makes the bind fail.
                itemView.findViewById<TextView>(R.id.txtDriverPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
                itemView.findViewById<TextView>(R.id.txtPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
                itemView.findViewById<TextView>(R.id.txtDriverNameMotorsport).setTextColor(Color.parseColor(driver.textColor))
                // A black team colour is drawn almost transparent
                if (driver.color == "#000000"){
                    itemView.findViewById<AppCompatImageView>(R.id.driverColorMotorsport).setColorFilter(Color.parseColor(driver.color))
                    itemView.findViewById<AppCompatImageView>(R.id.driverColorMotorsport).alpha = 0.05f
                    itemView.findViewById<View>(R.id.motorsportDriverBannerColor).setBackgroundColor(Color.parseColor(driver.color))
                    itemView.findViewById<View>(R.id.motorsportDriverBannerColor).alpha = 0.05f
                }else{
                    // Holders are recycled, so alpha must be reset to 1 here, or a row last bound
                    // to a black team keeps its 0.05 alpha.
                    itemView.findViewById<AppCompatImageView>(R.id.driverColorMotorsport).setColorFilter(Color.parseColor(driver.color))
                    itemView.findViewById<AppCompatImageView>(R.id.driverColorMotorsport).alpha = 1f
                    itemView.findViewById<View>(R.id.motorsportDriverBannerColor).setBackgroundColor(Color.parseColor(driver.color))
                    itemView.findViewById<View>(R.id.motorsportDriverBannerColor).alpha = 1f
                }
            }
        }
    }

}
