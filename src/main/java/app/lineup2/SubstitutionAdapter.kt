/*
 * Fills a RecyclerView with substitution rows. Each row shows the primary player in the views
 * whose ids end in On and the secondary player in the Off views, with shirt colours, card, goal
 * and own-goal badges, and the event minute. setSubstitutions swaps in a new list and redraws
 * every row. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at
 * that position to the holder's bind. bind then calls bindCards, bindGoals and bindOwnGoals once
 * for each player. The colour strings are parsed with Color.parseColor on every bind, so a
 * malformed non-empty string throws while a row is being drawn.
 */
package app.lineup2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.ui.customListItem.SubstitutionListItem

/**
 * The four colour strings stay fixed for the adapter's life. activity is used only to load the
 * card drawables.
 */
class SubstitutionAdapter(
    private val activity: Activity,
    private val homeColor: String,
    private val awayColor: String,
    private val homeStripeColor: String,
    private val awayStripeColor: String,
) :
    RecyclerView.Adapter<SubstitutionAdapter.SubstitutionViewHolder>() {

    /**
     * The list starts empty, so getItemCount is 0 until setSubstitutions runs. setSubstitutions
     * keeps the caller's list object, so later changes made to it outside the adapter are not
     * reported to the RecyclerView.
     */
    private var data: ArrayList<SubstitutionListItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        val viewHolder = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_substitution,
            parent,
            false
        )
        return SubstitutionViewHolder(viewHolder)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSubstitutions(subs: ArrayList<SubstitutionListItem>) {
        this.data = subs
        // Every row is rebound and no item animations run, because the adapter does not know which
        // items changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubstitutionViewHolder, position: Int) {
        val substitution = this.data[position]
        holder.bind(substitution)
    }

    override fun getItemCount() = this.data.size

    inner class SubstitutionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(sub: SubstitutionListItem) {

            // mutate() gives this row its own drawable state, so setColor here does not recolour
            // other rows that use the same resource. The cast throws if the resource is missing or
            // is not a GradientDrawable.
            val circleDrawable =
                ContextCompat.getDrawable(this.itemView.context, R.drawable.circle)?.mutate() as GradientDrawable

            val halfCircleLeftDrawable =
                ContextCompat.getDrawable(this.itemView.context, R.drawable.half_circle_left)?.mutate() as GradientDrawable
            val halfCircleRightDrawable =
                ContextCompat.getDrawable(this.itemView.context, R.drawable.half_circle_right)?.mutate() as GradientDrawable

            // The !! throws if either matchEvent or isHomeEvent is null.
            val isHomeEvent = sub.substitution.matchEvent?.isHomeEvent!!

            if (isHomeEvent) {
                circleDrawable.setColor(Color.parseColor(homeColor))

                // The halves are recoloured only when this side has a stripe colour. Otherwise
                // they keep the colour from the drawable resource.
                if (homeStripeColor.isNotEmpty()) {
                    halfCircleLeftDrawable.setColor(Color.parseColor(homeColor))
                    halfCircleRightDrawable.setColor(Color.parseColor(homeStripeColor))
                }
            } else {
                circleDrawable.setColor(Color.parseColor(awayColor))
                if (awayStripeColor.isNotEmpty()) {
                    halfCircleLeftDrawable.setColor(Color.parseColor(awayColor))
                    halfCircleRightDrawable.setColor(Color.parseColor(awayStripeColor))
                }
            }

            // This choice depends on both teams' stripe colours, not on the side of this row.
            // Plain circles are used only when neither team has a stripe colour. For example, if
            // only awayStripeColor is set, home rows also take the striped branch.
            if (homeStripeColor.isEmpty() && awayStripeColor.isEmpty()) {
                itemView.findViewById<LinearLayout>(ViewIds.inStripeLinearLayout).visibility = View.GONE
                itemView.findViewById<LinearLayout>(ViewIds.offStripeLinearLayout).visibility = View.GONE

                itemView.findViewById<View>(ViewIds.shirtCircleSubOff).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.shirtCircleSubOn).visibility = View.VISIBLE

                // Both circles in the row share one mutated drawable, so they always show the same
                // colour.
                itemView.findViewById<View>(ViewIds.shirtCircleSubOff).background = circleDrawable
                itemView.findViewById<View>(ViewIds.shirtCircleSubOn).background = circleDrawable
            } else {
                itemView.findViewById<LinearLayout>(ViewIds.inStripeLinearLayout).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewIds.offStripeLinearLayout).visibility = View.VISIBLE

                // INVISIBLE rather than GONE keeps the circles' space in the layout while the
                // stripe layouts are shown.
                itemView.findViewById<View>(ViewIds.shirtCircleSubOff).visibility = View.INVISIBLE
                itemView.findViewById<View>(ViewIds.shirtCircleSubOn).visibility = View.INVISIBLE

                itemView.findViewById<AppCompatImageView>(ViewIds.inShirtLeft).background =
                    halfCircleLeftDrawable
                itemView.findViewById<AppCompatImageView>(ViewIds.inShirtRight).background =
                    halfCircleRightDrawable

                itemView.findViewById<AppCompatImageView>(ViewIds.offShirtLeft).background =
                    halfCircleLeftDrawable
                itemView.findViewById<AppCompatImageView>(ViewIds.offShirtRight).background =
                    halfCircleRightDrawable
            }

            // The primary player's flags go to the On card view and the secondary player's flags
            // go to the Off card view.
            bindCards(
                sub.primaryYellowCarded,
                sub.primaryRedCarded,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOnCard)
            )
            bindCards(
                sub.secondaryYellowCarded,
                sub.secondaryRedCarded,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOffCard)
            )

            bindGoals(
                sub.primaryGoalCount,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOnGoal),
                itemView.findViewById<TextView>(ViewIds.txtOnGoalCount)
            )
            bindGoals(
                sub.secondaryGoalCount,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOffGoal),
                itemView.findViewById<TextView>(ViewIds.txtOffGoalCount)
            )

            bindOwnGoals(
                sub.primaryOwnGoalCount,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOnOwnGoal),
                itemView.findViewById<TextView>(ViewIds.txtOnOwnGoalCount)
            )
            bindOwnGoals(
                sub.secondaryOwnGoalCount,
                itemView.findViewById<AppCompatImageView>(ViewIds.imgOffOwnGoal),
                itemView.findViewById<TextView>(ViewIds.txtOffOwnGoalCount)
            )

            // A null list leaves the texts blank. An empty list throws on next(). Only the first
            // entry is shown.
            val primaryPosition = sub.substitution.playerPrimary?.iterator()?.next()
            // Every text is set on each bind, so a recycled row never keeps the previous player's
            // details. A null value sets the text to null, which a TextView shows as blank.
            itemView.findViewById<TextView>(ViewIds.txtShirtNumberSubOn).text =
                primaryPosition?.shirtNumber?.toString()
            itemView.findViewById<TextView>(ViewIds.txtPlayerNameSubOn).text =
                primaryPosition?.shortName
            itemView.findViewById<TextView>(ViewIds.txtPlayerPositionSubOn).text =
                primaryPosition?.role

            val secondaryPosition = sub.substitution.playerSecondary?.iterator()?.next()
            itemView.findViewById<TextView>(ViewIds.txtShirtNumberSubOff).text =
                secondaryPosition?.shirtNumber?.toString()
            itemView.findViewById<TextView>(ViewIds.txtPlayerNameSubOff).text =
                secondaryPosition?.shortName
            itemView.findViewById<TextView>(ViewIds.txtPlayerPositionSubOff).text =
                secondaryPosition?.role

            // If matchEvent or minute is null, the safe call yields null, and null.toString()
            // gives "null", so the text reads null'. If minute is a fractional number, toInt drops
            // the fraction.
            itemView.findViewById<TextView>(ViewIds.txtEventMinute).text =
                sub.substitution.matchEvent?.minute?.toInt().toString() + "'"
        }

        /**
         * Red takes priority over yellow. If both flags are true, redCarded makes the first test
         * fail and the red card is shown. If neither is set, the view is removed from the layout.
         */
        fun bindCards(
            yellowCarded: Boolean,
            redCarded: Boolean,
            cardView: ImageView,
        ) {
            if (yellowCarded && !redCarded) {
                cardView.visibility = View.VISIBLE
                cardView.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.yellow_card
                    )
                )
            } else if (redCarded) {
                cardView.visibility = View.VISIBLE
                cardView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.red_card))
            } else {
                cardView.visibility = View.GONE
            }
        }

        /**
         * Only counts above zero are shown. Zero or a negative count hides both views but keeps
         * their space with INVISIBLE. The old text from a recycled row stays in the view, but it
         * is hidden.
         */
        fun bindGoals(
            goalCount: Int,
            goalImage: ImageView,
            goalTextView: TextView,
        ) {
            if (goalCount > 0) {
                goalTextView.text = goalCount.toString()
                goalImage.visibility = View.VISIBLE
                goalTextView.visibility = View.VISIBLE
            } else {
                goalImage.visibility = View.INVISIBLE
                goalTextView.visibility = View.INVISIBLE
            }
        }

        /**
         * This works like bindGoals, except that a count of zero or less uses GONE, so the
         * own-goal badge takes no space in the layout.
         */
        fun bindOwnGoals(
            ownGoalCount: Int,
            ownGoalImage: ImageView,
            ownGoalTextView: TextView,
        ) {
            if (ownGoalCount > 0) {
                ownGoalTextView.text = ownGoalCount.toString()
                ownGoalImage.visibility = View.VISIBLE
                ownGoalTextView.visibility = View.VISIBLE
            } else {
                ownGoalImage.visibility = View.GONE
                ownGoalTextView.visibility = View.GONE
            }
        }
    }
}
