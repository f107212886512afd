/*
 * Shows constructor standing items as rows in a RecyclerView. setItems replaces the whole list,
 * and onBindViewHolder hands each item to the holder's bind, which fills in text, colors, chips
 * and images. The chip views come ready-made inside each item, so bind moves them into the row's
 * chip group instead of creating new ones. Logo and flag images load through ImageRequests, using
 * the activity passed to the constructor.
 */
package motorsport.constructors

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.flags.CountryFlagProvider
import app.ids.ViewIds
import com.google.android.material.chip.ChipGroup
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportConstructorStandingListItem
import java.util.Locale
import v2.ImageRequests

class ConstructorStandingsAdapter(private val activity: Activity, private val imageHelper: CountryFlagProvider) : RecyclerView.Adapter<ConstructorStandingsAdapter.ConstructorViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no rows are drawn until setItems is called.
     */
    private var items = ArrayList<MotorsportConstructorStandingListItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstructorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.list_item_motorsport_constructor_standing, parent, false)
        return ConstructorViewHolder(itemView)
    }

    /**
     * Stores the caller's list itself rather than a copy, then calls notifyDataSetChanged, so
     * every visible row is rebound with no per-item diffing.
     */
    fun setItems(listItems : ArrayList<MotorsportConstructorStandingListItem>){
        this.items = listItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConstructorViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ConstructorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(constructor: MotorsportConstructorStandingListItem) {

            // A recycled row still holds the chips of the item it showed before, so they are
            // cleared first; without this, chips would pile up across binds.
            if (itemView.findViewById<ChipGroup>(ViewIds.chipGroupConstructorMotorsport).childCount != 0){
                itemView.findViewById<ChipGroup>(ViewIds.chipGroupConstructorMotorsport).removeAllViews()
            }

            itemView.findViewById<TextView>(ViewIds.txtConstructorNameMotorsport).text = constructor.teamName
            itemView.findViewById<TextView>(ViewIds.txtConstructorPositionMotorsport).text = constructor.position.toString()

            // Each chip is a View and may still sit in another holder's group, so it is detached
            // from any current parent before addView.
            for (chip in constructor.constructorChips){
                (chip.parent as? ViewGroup)?.removeView(chip)
                itemView.findViewById<ChipGroup>(ViewIds.chipGroupConstructorMotorsport).addView(chip)
            }

            itemView.findViewById<TextView>(ViewIds.txtConstructorPointsMotorsport).text = constructor.points.toString()
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // color and textColor must be valid color strings such as "#FF0000".
            itemView.findViewById<AppCompatImageView>(ViewIds.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
            itemView.findViewById<TextView>(ViewIds.txtConstructorNameMotorsport).setBackgroundColor(Color.parseColor(constructor.color))
            itemView.findViewById<View>(ViewIds.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))
            itemView.findViewById<TextView>(ViewIds.txtConstructorPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(ViewIds.txtPointsMotorsport).setTextColor(Color.parseColor(constructor.textColor))
            itemView.findViewById<TextView>(ViewIds.txtConstructorNameMotorsport).setTextColor(Color.parseColor(constructor.textColor))

            // Only the exact string "#000000" takes this branch, which fades the color image and
            // banner to alpha 0.05; an equal color written another way, such as "#FF000000", goes
            // to the else branch. The else branch sets alpha back to 1, because a recycled row may
            // still carry 0.05 from an earlier black item.
            if (constructor.color == "#000000"){
                itemView.findViewById<AppCompatImageView>(ViewIds.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
                itemView.findViewById<AppCompatImageView>(ViewIds.constructorColorMotorsport).alpha = 0.05f
                itemView.findViewById<View>(ViewIds.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))
                itemView.findViewById<View>(ViewIds.motorsportConstructorBannerColor).alpha = 0.05f
            }else{
                itemView.findViewById<AppCompatImageView>(ViewIds.constructorColorMotorsport).setColorFilter(Color.parseColor(constructor.color))
                itemView.findViewById<AppCompatImageView>(ViewIds.constructorColorMotorsport).alpha = 1f
                itemView.findViewById<View>(ViewIds.motorsportConstructorBannerColor).setBackgroundColor(Color.parseColor(constructor.color))
                itemView.findViewById<View>(ViewIds.motorsportConstructorBannerColor).alpha = 1f
            }

            // The logo comes from a URL on the item; the flag below goes through the flag provider
            // instead.
            ImageRequests.with(activity).loadUrl(constructor.logo).into(itemView.findViewById<AppCompatImageView>(ViewIds.logo))
            // The flag lookup key is the nationality lowercased in the root locale, so
            // "Italian" becomes "italian".
            ImageRequests.with(activity).loadImage(imageHelper.loadCountryFlagIcon(activity, constructor.nationality.toLowerCase(Locale.ROOT))).into(itemView.findViewById<AppCompatImageView>(ViewIds.constructorFlag))

        }
    }
}
