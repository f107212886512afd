/*
 * Adapts a list of driver standing items into rows of a RecyclerView. updateItems swaps in a whole
 * new list and redraws every row. Each ViewHolder fills its row with the flag, name, points, team
 * chip and position, and tints the row from the item's hex colour strings. Views are looked up
 * again on every bind rather than cached in the holder.
 */
package motorsport.drivers.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.google.android.material.chip.Chip
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.MotorsportDriverStandingListItem
import app.flags.CountryFlagProvider
import app.images.ImageRequests
import java.util.Locale

class DriverStandingAdapter(
    private val activity: Activity,
    private val imageHelper: CountryFlagProvider
) : RecyclerView.Adapter<DriverStandingAdapter.DriverViewHolder>() {

    /**
     * Replaced wholesale by updateItems and read by getItemCount and onBindViewHolder, so
     * positions always index this list. The list passed in is kept as is, with no copy made here.
     */
    private var driverItems: ArrayList<MotorsportDriverStandingListItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row layout's own LayoutParams apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_motorsport_driver_standing, parent, false)

        return DriverViewHolder(view)
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        holder.bind(driverItems[position])
    }

    override fun getItemCount(): Int {
        return driverItems.size
    }

    /**
     * notifyDataSetChanged makes every visible row rebind with no change animations, whatever part
     * of the list actually changed.
     */
    fun updateItems(listItems: ArrayList<MotorsportDriverStandingListItem>) {
        driverItems = listItems
        notifyDataSetChanged()
    }

    inner class DriverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("DefaultLocale")
        fun bind(driver: MotorsportDriverStandingListItem) {
            // The nationality is lowercased with Locale.ROOT before the flag lookup, so the result
            // does not depend on the device language; for example "ABC" becomes "abc".
            ImageRequests
                .with(activity)
                .load(imageHelper.loadCountryFlagIcon(activity, driver.nationality.toLowerCase(Locale.ROOT)))
                .into(itemView.findViewById<AppCompatImageView>(ViewIds.motorsportDriverStandingFlag));
            itemView.findViewById<TextView>(ViewIds.txtDriverNameMotorsport).text = driver.driverName;
            itemView.findViewById<TextView>(ViewIds.txtDriverPointsMotorsport).text = driver.points.toString();
            itemView.findViewById<Chip>(ViewIds.teamChipMotorsport).text = driver.teamName;
            itemView.findViewById<TextView>(ViewIds.txtDriverPoisitionMotorsport).text = driver.position.toString();
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse, so textColor and color must
            // hold such strings.
            itemView.findViewById<TextView>(ViewIds.txtDriverPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(ViewIds.txtPointsMotorsport).setTextColor(Color.parseColor(driver.textColor))
            itemView.findViewById<TextView>(ViewIds.txtDriverNameMotorsport).setTextColor(Color.parseColor(driver.textColor))


            // Only the exact string "#000000" takes this branch, where black is drawn at alpha
            // 0.05 as a faint tint. "#1E90FF" or "#000" fall to the else branch at alpha 1. Both
            // branches set alpha because a recycled holder keeps the value from its previous item.
            if(driver.color == "#000000"){
                itemView.findViewById<AppCompatImageView>(ViewIds.driverColorMotorsport).setColorFilter(Color.parseColor(driver.color))
                itemView.findViewById<AppCompatImageView>(ViewIds.driverColorMotorsport).alpha = 0.05f
                itemView.findViewById<View>(ViewIds.motorsportDriverBannerColor).setBackgroundColor(Color.parseColor(driver.color))
                itemView.findViewById<View>(ViewIds.motorsportDriverBannerColor).alpha = 0.05f
            }else{
                itemView.findViewById<AppCompatImageView>(ViewIds.driverColorMotorsport).setColorFilter(Color.parseColor(driver.color))
                itemView.findViewById<AppCompatImageView>(ViewIds.driverColorMotorsport).alpha = 1f
                itemView.findViewById<View>(ViewIds.motorsportDriverBannerColor).setBackgroundColor(Color.parseColor(driver.color))
                itemView.findViewById<View>(ViewIds.motorsportDriverBannerColor).alpha = 1f
            }


        }
    }
}
