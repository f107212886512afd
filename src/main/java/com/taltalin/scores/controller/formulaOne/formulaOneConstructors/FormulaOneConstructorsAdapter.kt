/*
 * Shows constructor standings in a RecyclerView, one inflated row per list item. A caller passes
 * the whole list to setData, which swaps it in and redraws every row. getItemCount and
 * onBindViewHolder then read from that same list, and the view holder fills each row's chips,
 * texts, team colour, logo and flag. Rows are recycled, so each bind rewrites every view it
 * touches instead of relying on earlier state. Images load through Glide, tied to the given
 * Activity, and the flag source comes from the ImageHelper.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import com.taltalin.scores.utils.image.ImageHelper

import java.util.ArrayList
import java.util.Locale

class FormulaOneConstructorsAdapter(private val activity: Activity, private val imageHelper: ImageHelper): RecyclerView.Adapter<FormulaOneConstructorsAdapter.FormulaOneConstructorStandingViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var data = arrayListOf<MotorsportConstructorStandingListItem>()

    fun setData(listItems: ArrayList<MotorsportConstructorStandingListItem>){
        this.data = listItems
        // Signals that any row may have changed, so all visible rows are rebound.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaOneConstructorStandingViewHolder {
        return FormulaOneConstructorStandingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_motorsport_constructor_standing,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: FormulaOneConstructorStandingViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    inner class FormulaOneConstructorStandingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(constructor: MotorsportConstructorStandingListItem){

            // Clears the chips left from the previous item this recycled row showed; without this,
            // chips would pile up across binds.
            if (itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).childCount != 0)
                itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).removeAllViews()

            constructor.constructorChips.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).addView(it)
            }

            itemView.findViewById<TextView>(R.id.txtConstructorPointsMotorsport).text = constructor.points.toString()

            itemView.findViewById<TextView>(R.id.txtConstructorNameMotorsport).text = constructor.teamName

            itemView.findViewById<TextView>(R.id.txtConstructorPositionMotorsport).text = constructor.position.toString()

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // textColor and color must be valid colour strings such as "#FFFFFF".
            itemView.findViewById<TextView>(R.id.txtConstructorPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(R.id.txtPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(R.id.txtConstructorNameMotorsport).setTextColor(Color.parseColor(constructor.textColor))

            // A black team colour is shown faded instead of at full opacity
            if (constructor.color == "#000000"){
                // Only the exact string "#000000" takes this branch, so any other spelling of
                // black is drawn at full opacity.
                itemView.findViewById<AppCompatImageView>(R.id.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
                itemView.findViewById<AppCompatImageView>(R.id.constructorColorMotorsport).alpha = 0.05f
                itemView.findViewById<View>(R.id.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))
                itemView.findViewById<View>(R.id.motorsportConstructorBannerColor).alpha = 0.05f
            }
            else{
                itemView.findViewById<AppCompatImageView>(R.id.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
                // Alpha is reset to 1 because a recycled row may still carry the 0.05 from an
                // earlier black item.
                itemView.findViewById<AppCompatImageView>(R.id.constructorColorMotorsport).alpha = 1f
                itemView.findViewById<View>(R.id.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))
                itemView.findViewById<View>(R.id.motorsportConstructorBannerColor).alpha = 1f
            }

            Glide.with(activity)
                .load(constructor.logo)
                .into(itemView.findViewById<AppCompatImageView>(R.id.logo))

            // The nationality is lowercased with the default locale before ImageHelper turns it
            // into a flag image for Glide.
            Glide.with(activity)
                .load(imageHelper.getImageForCountry(activity, constructor.nationality.lowercase(Locale.getDefault())))
                .into(itemView.findViewById<AppCompatImageView>(R.id.constructorFlag))

        }
    }

}
