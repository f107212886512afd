/*
 * Shows driver standing items as RecyclerView rows. setItems replaces the whole list and redraws
 * every row; each row's holder fills in name, points, team chip, position, flag image and colours
 * from its item. Colours are hex strings parsed with Color.parseColor, which throws
 * IllegalArgumentException for strings it cannot parse, so items must carry valid colour and
 * textColor values. The flag image comes from CountryFlagProvider and is loaded through
 * ImageRequests bound to the activity.
 */
package motorsport.drivers

import android.annotation.SuppressLint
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
import app.image.ImageRequests
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import java.util.Locale

class DriverStandingAdapter(
    private val activity: Activity,
    private val imageHelper: CountryFlagProvider
) : RecyclerView.Adapter<DriverStandingAdapter.DriverViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list appear on the next
     * rebind.
     */
    private var items: ArrayList<MotorsportDriverStandingListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_motorsport_driver_standing, parent, false)
        return DriverViewHolder(itemView)
    }

    fun setItems(listItems: ArrayList<MotorsportDriverStandingListItem>) {
        items = listItems
        // Rebinds every visible row at once, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DriverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("DefaultLocale")
        fun bind(driver: MotorsportDriverStandingListItem) {

            // Image loading is tied to the activity passed to the adapter.
            with(ImageRequests.with(activity)) {
                // The flag is looked up by nationality, lowercased with the root
                // locale.
                load(imageHelper.loadCountryFlagIcon(activity, (driver.nationality.lowercase(Locale.ROOT))))
                    .into(itemView.findViewById(ViewIds.motorsportDriverStandingFlag))
            }

            // Views are looked up with findViewById on every bind rather than cached in the
            // holder.
            itemView.findViewById<TextView>(ViewIds.txtDriverNameMotorsport).text =
                driver.driverName
            itemView.findViewById<TextView>(ViewIds.txtDriverPointsMotorsport).text =
                driver.points.toString()
            itemView.findViewById<Chip>(ViewIds.teamChipMotorsport).text = driver.teamName
            itemView.findViewById<TextView>(ViewIds.txtDriverPoisitionMotorsport).text =
                driver.position.toString()
            // color tints the icon and the banner background; textColor applies to the points,
            // points label and name text.
            itemView.findViewById<AppCompatImageView>(ViewIds.driverColorMotorsport)
                .setColorFilter(Color.parseColor(driver.color))


            itemView.findViewById<View>(ViewIds.motorsportDriverBannerColor)
                .setBackgroundColor(Color.parseColor(driver.color))
            itemView.findViewById<TextView>(ViewIds.txtDriverPointsMotorsport)
                .setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(ViewIds.txtPointsMotorsport)
                .setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(ViewIds.txtDriverNameMotorsport)
                .setTextColor(Color.parseColor(driver.textColor))
        }
    }

}
