/*
 * Lists penalty shootout kicks in a RecyclerView, one row per PenaltyShootoutListItem, with two
 * player names and an icon beside each that marks a scored or missed kick. setItems replaces the
 * list and redraws it, and every view type inflates the same row layout. Each holder's bind asks
 * the adapter's getPenaltyDrawable for its icons, which are loaded through the Activity given at
 * construction.
 */
package scores.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.PenaltyShootoutListItem

class PenaltyShootoutAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<CustomListItem> = arrayListOf()

    fun setItems(listItems: ArrayList<CustomListItem>) {
        items = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 13 and every other type inflate the same layout and holder, so the type value never
        // changes how a row looks.
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_penalty_shooutout, parent, false)
                PenaltyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_penalty_shooutout, parent, false)
                PenaltyViewHolder(view)
            }
        }

        return viewHolder
    }

    @Suppress("NAME_SHADOWING")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item must be a PenaltyShootoutListItem, or the cast throws.
        when (holder) {
            is PenaltyViewHolder -> {
                holder.bind(items[position] as PenaltyShootoutListItem)
            }
        }
    }

    /**
     * true gives ic_penalty_scored and false gives ic_goal_missed; the drawable is fetched from
     * the activity on each call, and the !! throws if it comes back null.
     */
    fun getPenaltyDrawable(penaltyScored: Boolean): Drawable {
        return if (penaltyScored) {
            ContextCompat.getDrawable(activity, R.drawable.ic_penalty_scored)!!
        } else {
            ContextCompat.getDrawable(activity, R.drawable.ic_goal_missed)!!
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    inner class PenaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: PenaltyShootoutListItem) {

            itemView.findViewById<TextView>(ViewIds.txtPlayerOne).text = data.playerOne
            itemView.findViewById<TextView>(ViewIds.txtPlayerTwo).text = data.playerTwo

            // A blank name, such as "" or "  ", hides that player's icon with INVISIBLE, which
            // keeps its space in the row, while the name text is still set above. Both branches
            // set visibility because recycled holders keep the previous row's state.
            if (data.playerOne.isNotBlank()) {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerOnePenalty).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerOnePenalty)
                    .setImageDrawable(getPenaltyDrawable(data.playerOneScored))
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerOnePenalty).visibility =
                    View.INVISIBLE
            }

            // The second player follows the same rule, using playerTwoScored to choose the icon.
            if (data.playerTwo.isNotBlank()) {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerTwoPenalty).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerTwoPenalty)
                    .setImageDrawable(getPenaltyDrawable(data.playerTwoScored))
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.imgPlayerTwoPenalty).visibility =
                    View.INVISIBLE
            }


        }
    }
}
