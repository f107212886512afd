/*
 * Shows constructor standings in a RecyclerView, one row per item. setItems swaps in a new list
 * and redraws every row. Each holder's bind copies one item's chips, points, name, position and
 * colours into the inflated row, along with its logo and nationality flag. The list starts empty,
 * so no rows appear until setItems is called. Chip views belong to the items and are moved between
 * rows rather than created per bind.
 */
package app.standings

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem

import app.flags.CountryFlagProvider
import v2.c_2

import java.util.Locale

import kotlinx.android.synthetic.main.list_item_motorsport_constructor_standing.view.*

class MotorsportConstructorAdapter (
    private val activity: Activity,
    private val imageHelper: CountryFlagProvider
) :
    RecyclerView.Adapter<MotorsportConstructorAdapter.ConstructorViewHolder>() {

    // Holds the list passed to setItems by reference, so every bind reads the caller's list.
    private var listItems: ArrayList<MotorsportConstructorStandingListItem>

    init {
        listItems = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConstructorViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_motorsport_constructor_standing,
                parent,
                false
            )
        )

    // notifyDataSetChanged rebinds every visible row with no diffing. An empty list clears all
    // rows.
    fun setItems(listItems: ArrayList<MotorsportConstructorStandingListItem>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConstructorViewHolder, position: Int) {
        val itemItem = listItems[position]
        holder.bind(itemItem)
    }

    override fun getItemCount() = listItems.size

    inner class ConstructorViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bind(constructor: MotorsportConstructorStandingListItem){
            // Holders are recycled, so chips left by the item previously bound here must be
            // removed first, or two constructors' chips would pile up in one group.
            if (itemView.chipGroupConstructorMotorsport.childCount!=0){
                itemView.chipGroupConstructorMotorsport.removeAllViews()
            }
            // A view can have only one parent, so each chip is detached from any earlier holder's
            // group before it is added.
            constructor.constructorChips.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                itemView.chipGroupConstructorMotorsport.addView(it)
            }
            itemView.txtConstructorPointsMotorsport.text = constructor.points.toString()
            itemView.txtConstructorNameMotorsport.text = constructor.teamName
            itemView.txtConstructorPositionMotorsport.text = constructor.position.toString()
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // textColor and color must be colour strings such as "#1E41FF".
            itemView.txtConstructorPointsMotorsport.setTextColor(Color.parseColor(constructor.textColor))
            itemView.txtPointsMotorsport.setTextColor(Color.parseColor(constructor.textColor))
            itemView.txtConstructorNameMotorsport.setTextColor(Color.parseColor(constructor.textColor))
            // Black team colours are drawn almost transparent
            if (constructor.color == "#000000"){
                // The test is an exact string match: "#000000" gets alpha 0.05, while "#000" or
                // "#FF0000" takes the else branch with alpha 1.0.
                itemView.constructorColorMotorsport.setColorFilter(Color.parseColor(constructor.color))
                itemView.constructorColorMotorsport.alpha = 0.05f
                itemView.motorsportConstructorBannerColor.setBackgroundColor(Color.parseColor(constructor.color))
                itemView.motorsportConstructorBannerColor.alpha = 0.05f
            }else{
                // The else branch resets alpha to 1.0 because a recycled holder may still carry
                // 0.05 from a black item.
                itemView.constructorColorMotorsport.setColorFilter(Color.parseColor(constructor.color))
                itemView.constructorColorMotorsport.alpha = 1.0f
                itemView.motorsportConstructorBannerColor.setBackgroundColor(Color.parseColor(constructor.color))
                itemView.motorsportConstructorBannerColor.alpha = 1.0f

            }

            c_2.t(activity).s(constructor.logo)
                .x0(itemView.logo)
            // Lowercasing with Locale.ROOT keeps the flag key the same on every device locale; in
            // Turkish, for example, "I" would otherwise become a dotless "ı".
            c_2.t(activity).r(
                imageHelper.loadCountryFlagIcon(
                    activity,
                    constructor.nationality.toLowerCase(Locale.ROOT)
                )
            )
                .x0(itemView.constructorFlag)

        }
    }
}
