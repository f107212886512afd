/*
 * A RecyclerView adapter that shows navigation menu items as an icon and a title. It tints both
 * white when an item is selected and translucent white otherwise. Selection state lives in the
 * NavMenuItem objects of the shared data list. Clicks, selectItem and clearSelection change that
 * state, and then ask the adapter to redraw.
 */
package garredor

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R

class NavAdapter(
    val data: ArrayList<NavMenuItem>,
    private val listener: OnNavItemListener,
    private val activity: Activity): RecyclerView.Adapter<NavAdapter.NavViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_sport_nav, parent, false)
        return NavViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount() = data.size

    inner class NavViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind (navItem: NavMenuItem) {

            // Both branches set the colors because holders are recycled, and a reused view would
            // otherwise keep the tint of the row it showed before.
            if(navItem.selected) {
                itemView.findViewById<TextView>(ViewIds.txtSport).run {
                    this.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }

                itemView.findViewById<AppCompatImageView>(ViewIds.imgSport).run {
                    this.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN)
                }

            }
            else {
                itemView.findViewById<TextView>(ViewIds.txtSport).run {
                    this.setTextColor(ContextCompat.getColor(activity, R.color.transparent_white))
                }

                itemView.findViewById<AppCompatImageView>(ViewIds.imgSport).run {
                    this.setColorFilter(ContextCompat.getColor(activity, R.color.transparent_white), PorterDuff.Mode.SRC_IN)
                }
            }

            // A new listener is set on every bind and captures this navItem, so a recycled view
            // reports the item it currently shows.
            itemView.setOnClickListener {

                // Clicking only sets this item's flag and never clears another item's.
                if (!navItem.selected) {

                    // the item with id 6 is never marked as selected
                    if (navItem.id != 6) {
                        navItem.selected = true
                        // adapterPosition is read at click time, so the redraw targets the row's
                        // current position, and the rebind then applies the white tint.
                        notifyItemChanged(adapterPosition)

                    }
                }

                // The listener is called on every click, including for an item that is already
                // selected and for id 6.
                listener.onNavItemSelected(navItem.id)
            }

            itemView.findViewById<AppCompatImageView>(ViewIds.imgSport).run {
                this.setImageDrawable(navItem.icon)
            }

            itemView.findViewById<TextView>(ViewIds.txtSport).run {
                this.text = navItem.title
            }
        }
    }

    interface OnNavItemListener {

        fun onNavItemSelected(navId: Int)
    }

    /**
     * This does not clear other selected items, and a position outside data makes the list access
     * throw.
     */
    fun selectItem(position: Int) {

        data[position].selected = true
        notifyItemChanged(position)
    }

    /**
     * Only the first selected item found is cleared, and every row is redrawn because that item's
     * position isn't tracked.
     */
    fun clearSelection() {

        data.find { it.selected  }?.apply {
            selected = false
        }

        notifyDataSetChanged()
    }
}
