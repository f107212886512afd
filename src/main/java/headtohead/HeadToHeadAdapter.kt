/*
 * Renders a head-to-head list of header rows and previous-meeting rows in a RecyclerView. setItems
 * installs the list and refreshes it. getItemViewType reads each item's type, onCreateViewHolder
 * picks a layout and holder from that type, and onBindViewHolder casts the item to match the
 * holder. Meeting rows show team names and the formatted score, bold one side chosen by the match
 * result, and tint the logos from the first entry of each team list. The activity is used only to
 * read the score format string.
 */
package headtohead

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.data.football.match.cache.PreviousMeeting
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.HeaderListItem
import com.taltalin.scores.ui.customListItem.PreviousMeetingListItem

class HeadToHeadAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so the adapter only sees later changes to that
     * list after another notify.
     */
    private var items: ArrayList<CustomListItem> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class decides the cast. Any item whose type is not 0 must be a
        // PreviousMeetingListItem with a non-null response, or the cast or the !! throws.
        when (holder) {
            is PreviousMeetingViewHolder -> {
                val previousMeetingListItem = items[position] as PreviousMeetingListItem
                val previousMeetingResponse = previousMeetingListItem.previousMeetingResponse
                holder.bindPreviousMeeting(previousMeetingResponse!!)
            }

            is HeaderViewHolder -> {
                val headerItem = items[position] as HeaderListItem
                // A null header text shows as an empty string. The sub-header is passed as is so
                // bindHeader can decide whether to hide its view.
                holder.bindHeader(headerItem.headerText ?: "", headerItem.subHeaderText)

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 builds a header holder. Type 5 and every other value both build a meeting holder
        // and differ only in the layout they inflate.
        return when (viewType) {
            // header rows
            0 -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_header, parent, false)
                )
            }

            // small match rows
            5 -> {
                PreviousMeetingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_small_match, parent, false)
                )
            }

            else -> {
                PreviousMeetingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_head_to_head, parent, false)
                )
            }
        }
    }


    fun setItems(listItems: ArrayList<CustomListItem>) {
        items = listItems
        // Rebinds every visible row, since no difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is what onCreateViewHolder switches on, so it must agree with
        // the item's class.
        return items[position].type
    }



    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindHeader(headerText: String, subHeaderText:String?) {
            itemView.findViewById<TextView>(ViewIds.txtHeader).text = headerText
            // Visibility is set in both branches because a recycled header may have shown or
            // hidden the end text for an earlier row.
            if (subHeaderText!=null){
                itemView.findViewById<TextView>(ViewIds.txtEndHeader).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.txtEndHeader).text = subHeaderText
            }
            else{
                itemView.findViewById<TextView>(ViewIds.txtEndHeader).visibility = View.GONE
            }
        }
    }

    inner class PreviousMeetingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindPreviousMeeting(previousMeeting: PreviousMeeting) {
            val previousMeetingEntity = previousMeeting.previousMeeting
            // These two views in the shared match layout are hidden on every bind, so a meeting
            // row never shows them.
            itemView.findViewById<AppCompatImageButton>(ViewIds.btnFavourite).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(ViewIds.statusView).visibility = View.GONE
            /*
            * Handle home team view
            * */
            itemView.findViewById<TextView>(ViewIds.txtHomeTeam).text = previousMeetingEntity?.teamHome
            itemView.findViewById<TextView>(ViewIds.txtAwayTeam).text = previousMeetingEntity?.teamAway

            // The format string receives the home score first and then the away score, each
            // already converted to a string.
            itemView.findViewById<TextView>(ViewIds.txtKickoffTimeFootball).text =
                String.format(
                    activity.getString(R.string.formatted_score),
                    previousMeetingEntity?.scoreHome.toString(), previousMeetingEntity?.scoreAway.toString()
                )

            // Result 0 bolds the home name and 1 bolds the away name. Any other value, including a
            // null entity, sets both to normal. Each branch sets both views so a recycled row
            // keeps no earlier bold.
            when (previousMeetingEntity?.matchResult) {
                0L -> {
                                        itemView.findViewById<TextView>(ViewIds.txtHomeTeam).setTypeface(null, Typeface.BOLD)
                    itemView.findViewById<TextView>(ViewIds.txtAwayTeam).setTypeface(null, Typeface.NORMAL)
                }

                1L -> {
                    itemView.findViewById<TextView>(ViewIds.txtAwayTeam).setTypeface(null, Typeface.BOLD)
                    itemView.findViewById<TextView>(ViewIds.txtHomeTeam).setTypeface(null, Typeface.NORMAL)
                }

                else -> {
                    itemView.findViewById<TextView>(ViewIds.txtHomeTeam).setTypeface(null, Typeface.NORMAL)
                    itemView.findViewById<TextView>(ViewIds.txtAwayTeam).setTypeface(null, Typeface.NORMAL)
                }
            }

            /*
            * home team kit color
            * */
            if (!previousMeeting.homeTeam.isNullOrEmpty()) {
                // Only the first team in the collection is read, and a null colour falls back to
                // the fixed colour string. Color.parseColor throws IllegalArgumentException for a
                // string it cannot parse.
                val kitColor: String = previousMeeting.homeTeam?.iterator()?.next()?.kitColor ?: "#D3D3D3"
                val kitStripeColor: String = previousMeeting.homeTeam?.iterator()?.next()?.kitStripeColor ?: "#D3D3D3"

                // SRC_IN keeps the logo's alpha shape and replaces its pixels with the kit colour.
                itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogo).setColorFilter(
                    Color.parseColor(kitColor),
                    PorterDuff.Mode.SRC_IN
                )
                itemView.findViewById<AppCompatImageView>(ViewIds.imgHomeLogoStripeFootball).setColorFilter(
                    Color.parseColor(kitStripeColor),
                    PorterDuff.Mode.SRC_IN
                )
            }

            /*
            * away team kit color
            * */
            if (!previousMeeting.awayTeam.isNullOrEmpty()) {
                // Follows the same rules as the home side: first entry only, the same fallback,
                // and the same SRC_IN tint on both logo layers.
                val kitColor: String = previousMeeting.awayTeam?.iterator()?.next()?.kitColor ?: "#D3D3D3"
                val kitStripeColor: String = previousMeeting.awayTeam?.iterator()?.next()?.kitStripeColor ?: "#D3D3D3"
                itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogo).setColorFilter(
                    Color.parseColor(kitColor),
                    PorterDuff.Mode.SRC_IN
                )
                itemView.findViewById<AppCompatImageView>(ViewIds.imgAwayLogoStripe).setColorFilter(
                    Color.parseColor(kitStripeColor),
                    PorterDuff.Mode.SRC_IN
                )
            }


        }
    }
}
