/*
 * Shows constructor standings in a RecyclerView. setData swaps the whole list and redraws it, and
 * each holder fills one row from a MotorsportConstructorStandingListItem: name, position, points,
 * chips, team colours, logo and flag. Chip views come ready-made inside the items, so binding
 * moves them into the row's ChipGroup rather than creating new ones. Images load through Glide
 * tied to the activity, and ImageHelper picks the flag from the lowercased nationality.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors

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

class FormulaEConstructorsAdapter(
    private val activity: Activity,
    private val imageHelper: ImageHelper
) : RecyclerView.Adapter<FormulaEConstructorsAdapter.FormulaEConstructorStandingViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var data = arrayListOf<MotorsportConstructorStandingListItem>()

    fun setData(listItems: ArrayList<MotorsportConstructorStandingListItem>){
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        this.data = listItems
        // Rebinds every visible row, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FormulaEConstructorStandingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.list_item_motorsport_constructor_standing,
                parent, false)
        return FormulaEConstructorStandingViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FormulaEConstructorStandingViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class FormulaEConstructorStandingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bind(constructor: MotorsportConstructorStandingListItem){

            // A recycled holder still has the previous item's chips, which must go before this
            // item's chips are added.
            if (itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).childCount != 0){
                itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).removeAllViews()
            }
            itemView.findViewById<TextView>(R.id.txtConstructorNameMotorsport).text = constructor.teamName
            // Position and points are numbers converted to text for display.
            itemView.findViewById<TextView>(R.id.txtConstructorPositionMotorsport).text = constructor.position.toString()

            // Holders are recycled, so the chips left from an earlier bind are cleared above
            // before these are added. A chip still in another holder's group is detached first.
            for (chip in constructor.constructorChips){
                (chip.parent as? ViewGroup)?.removeView(chip)
                itemView.findViewById<ChipGroup>(R.id.chipGroupConstructorMotorsport).addView(chip)
            }

            itemView.findViewById<TextView>(R.id.txtConstructorPointsMotorsport).text = constructor.points.toString()

            // color and textColor must be strings Color.parseColor accepts, such as the "#RRGGBB"
            // form. A value it cannot parse throws during binding. The same team colour tints the
            // colour swatch, the name background and the banner.
            itemView.findViewById<AppCompatImageView>(R.id.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
            itemView.findViewById<TextView>(R.id.txtConstructorNameMotorsport).setBackgroundColor(Color.parseColor(constructor.color))
            itemView.findViewById<View>(R.id.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))

            // Points, the points label and the name all use the item's text colour, so they stay
            // readable on the team-coloured background.
            itemView.findViewById<TextView>(R.id.txtConstructorPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(R.id.txtPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(R.id.txtConstructorNameMotorsport).setTextColor(Color.parseColor(constructor.textColor))

            // Loading into a recycled view through Glide replaces any earlier request for that
            // view, so a late image from a previous item does not land here.
            Glide.with(activity).load(constructor.logo).into(itemView.findViewById<AppCompatImageView>(R.id.logo))
            // ImageHelper receives the nationality lowercased in the default locale, and Glide
            // loads whatever it returns.
            Glide.with(activity).load(imageHelper.getImageForCountry(activity, constructor.nationality.toLowerCase(Locale.getDefault())))
                .into(itemView.findViewById<AppCompatImageView>(R.id.constructorFlag))

        }
    }
}
